/*
 * Turns a remote attendance response into an Attendance list: the overall total comes first, then
 * one entry per subject in response order, with missing counts read as zero.
 */
package app.attendance

import com.beltavik.datalib.models.attendance.Attendance
import com.beltavik.datalib.models.attendance.AttendanceModel
import com.beltavik.datalib.models.attendance.AttendanceRemoteResponse
import com.drarorex.core.extensions.toDisplayName
import mapper.Mapper
import app.subject.SubjectColors

class AttendanceResponseMapper : Mapper<AttendanceRemoteResponse, Attendance> {
    override fun map(input: AttendanceRemoteResponse): Attendance {
        val attendanceList = mutableListOf<AttendanceModel>()

        attendanceList.add(
            AttendanceModel(
                "Overall Attendance",
                input.totalPresent ?: 0,
                input.totalClasses ?: 0,
                "#008DC4"
            )
        )

        input.subjects?.forEach {

            // A subject named "extra/doubt class", in any letter case, keeps its raw name; every
            // other subject gets its display-formatted name plus " Attendance".
            val name = if (it.subjectName?.lowercase() ==
                "extra/doubt class"
            ) it.subjectName else "${it.subjectName?.toDisplayName()} Attendance"

            // The colour is looked up by the lowercased subject name; an unknown or null name gets
            // the default accent instead.
            attendanceList.add(
                AttendanceModel(
                   name,
                    it.present ?: 0,
                    it.classes ?: 0,
                    SubjectColors.accentColors[it.subjectName?.lowercase()] ?: "#00b0f5"
                )
            )
        }

        return Attendance(
            listOfAttendance = attendanceList
        )
    }
}
