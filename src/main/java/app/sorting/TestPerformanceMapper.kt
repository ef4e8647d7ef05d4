/*
 * Turns a test performance response into the local model behind the performance screens: an
 * overall list of percentage points, per-subject score series, chart-ready percentage series and
 * per-test rank cards. map splits the response's tests into four exam buckets by exact examType
 * text, sorts each bucket with its own comparator, and hands each bucket to the companion
 * builders, which turn one bucket into labels and values for one exam type. Other companion
 * builders take comparative or subject data lists, handle the diagnostic and mock test types, and
 * place their result in the fifth slot of the container, leaving the first four null. No state is
 * shared between calls, and every builder allocates its own lists.
 */
package app.sorting

import app.core.format.DateFormatUtils
import mapper.Mapper
import app.subject.SubjectColors
import com.beltavik.datalib.models.testPerformance.ComparativePercentageData
import com.beltavik.datalib.models.testPerformance.ComparativePerformanceList
import com.beltavik.datalib.models.testPerformance.ComparativeTestPerformanceData
import com.beltavik.datalib.models.testPerformance.ExamAllSubjectData
import com.beltavik.datalib.models.testPerformance.OverallPerformanceData
import com.beltavik.datalib.models.testPerformance.SubjectPerformanceData
import com.beltavik.datalib.models.testPerformance.SubjectPerformanceLocal
import com.beltavik.datalib.models.testPerformance.SubjectTestPerformanceData
import com.beltavik.datalib.models.testPerformance.TestPerformanceData
import com.beltavik.datalib.models.testPerformance.TestPerformanceDataLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.datalib.models.testPerformance.TestPerformanceResponse
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePercentageData
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePerformanceList
import com.drarorex.core.extensions.empty
import com.drarorex.core.extensions.toDisplayName
import kotlin.math.roundToInt

/**
 * Holds no fields, so one instance can map any number of responses, and calls do not affect each
 * other.
 */
class TestPerformanceMapper : Mapper<TestPerformanceResponse, TestPerformanceDataLocal> {
    /**
     * Builds all four parts of TestPerformanceDataLocal from input.testData. A null testData
     * leaves every list empty rather than failing, because each pass reaches it through a safe
     * call. One test can appear in the overall list, in one subject bucket, in one percentage
     * bucket and in one comparative bucket, because each region fills its own fresh lists.
     */
    override fun map(input: TestPerformanceResponse): TestPerformanceDataLocal {
        val testPerformanceData = input.testData


        // Gets one entry per test that has a percentage; toOverallPerformanceData returns null for
        // the rest, and the let drops them. Exam types outside the four buckets below, such as
        // "Diagnostic Test", still land in this list.
        val overallPerformanceList = ArrayList<OverallPerformanceData>()
        testPerformanceData?.forEach { test ->
            toOverallPerformanceData(
                percentage = test.percentage?.toFloat(),
                examType = test.examType,
                examdated = test.examdated
            )?.let {
                overallPerformanceList.add(it)
            }

        }
        // A list of zero or one entry needs no sorting, so the comparator runs only when there are
        // at least two points. The same guard protects every bucket sort below.
        if (overallPerformanceList.size > 1) {
            overallPerformanceList.sortWith(OverallDateComparator())
        }


        //region Manage Subject Data
        val fortExamList = ArrayList<TestPerformanceData>()
        val ttExamList = ArrayList<TestPerformanceData>()
        val aiatsExamList = ArrayList<TestPerformanceData>()
        val ftsExamList = ArrayList<TestPerformanceData>()

        // Exam type text must match exactly, including case. A test whose examType is null, or
        // spelled differently, goes into none of the four buckets but can still be in the overall
        // list.
        testPerformanceData?.forEach { test ->
            if (test.examType == "FORT")
                fortExamList.add(test)


            // "TERM" tests are paired with the TT enum value further down, so their labels and
            // titles read TT or Term Test.
            if (test.examType == "TERM")
                ttExamList.add(test)

            if (test.examType == "AIATS")
                aiatsExamList.add(test)

            // The FTS bucket matches on the full "NEET Pattern_-_FTS" text, not on "FTS".
            if (test.examType == "NEET Pattern_-_FTS")
                ftsExamList.add(test)
        }
        // Each bucket in this region is sorted with its own comparator class. The percentage and
        // comparative regions use separate classes, so a change to one region's comparator leaves
        // the order in the other regions alone.
        fortExamList.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorE())
        }

        ttExamList.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorF())
        }

        aiatsExamList.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorG())
        }

        ftsExamList.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorH())
        }

        // Each call returns the exam labels for one type and a subject map whose lists line up by
        // index with those labels.
        val fortSubjectData: ExamAllSubjectData =
            toExamAllSubjectData(fortExamList, TestPerformanceExamType.FORT)

        val ttSubjectData: ExamAllSubjectData =
            toExamAllSubjectData(ttExamList, TestPerformanceExamType.TT)

        val aiatsSubjectData: ExamAllSubjectData =
            toExamAllSubjectData(aiatsExamList, TestPerformanceExamType.AIATS)

        val ftsSubjectData: ExamAllSubjectData =
            toExamAllSubjectData(ftsExamList, TestPerformanceExamType.FTS)


        // The four bucket types go into their named slots here. The diagnostic and mock builder in
        // the companion fills a different slot of this same type.
        val subjectPerformanceLocal = SubjectPerformanceLocal(
            fort = fortSubjectData,
            term = ttSubjectData,
            aiats = aiatsSubjectData,
            fts = ftsSubjectData
        )
        //endregion

        //region Manage Exam Wise Percentage Data
        val fortExamListPercentage = ArrayList<TestPerformanceData>()
        val ttExamListPercentage = ArrayList<TestPerformanceData>()
        val aiatsExamListPercentage = ArrayList<TestPerformanceData>()
        val ftsExamListPercentage = ArrayList<TestPerformanceData>()

        // This second pass rebuilds the same four buckets into fresh lists, so the sorts below
        // cannot reorder the subject buckets that were already built.
        testPerformanceData?.forEach { test ->
            if (test.examType == "FORT")
                fortExamListPercentage.add(test)


            if (test.examType == "TERM")
                ttExamListPercentage.add(test)

            if (test.examType == "AIATS")
                aiatsExamListPercentage.add(test)

            if (test.examType == "NEET Pattern_-_FTS")
                ftsExamListPercentage.add(test)
        }
        fortExamListPercentage.let {
            // These are the comparator classes for the percentage series. They are distinct from
            // the subject region's E to H classes.
            if (it.size > 1) it.sortWith(ExamDateComparator())


        }

        ttExamListPercentage.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorB())

        }

        aiatsExamListPercentage.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorC())
        }

        ftsExamListPercentage.let {
            if (it.size > 1) it.sortWith(ExamDateComparatorD())
        }
        // Each exam type becomes four parallel string lists. A test with a null percentage is left
        // out of all four.
        val examListPercentage = ComparativePerformanceList(
            fort = comparativePercentageData(
                fortExamListPercentage,
                TestPerformanceExamType.FORT
            ),
            term = comparativePercentageData(
                ttExamListPercentage,
                TestPerformanceExamType.TT
            ),
            aiats = comparativePercentageData(
                aiatsExamListPercentage,
                TestPerformanceExamType.AIATS
            ),
            fts = comparativePercentageData(
                ftsExamListPercentage,
                TestPerformanceExamType.FTS
            )
        )
        //endregion

        //region Manage Comparative Data

        val fortExamListComparative = ArrayList<TestPerformanceData>()
        val ttExamListComparative = ArrayList<TestPerformanceData>()
        val aiatsExamListComparative = ArrayList<TestPerformanceData>()
        val ftsExamListComparative = ArrayList<TestPerformanceData>()


        // This third pass over the same tests feeds the rank cards and is sorted with the Desc
        // comparator classes, separately from the two passes above.
        testPerformanceData?.forEach { test ->
            if (test.examType == "FORT")
                fortExamListComparative.add(test)


            if (test.examType == "TERM")
                ttExamListComparative.add(test)

            if (test.examType == "AIATS")
                aiatsExamListComparative.add(test)

            if (test.examType == "NEET Pattern_-_FTS")
                ftsExamListComparative.add(test)
        }
        fortExamListComparative.let {
            if (it.size > 1) it.sortWith(ExamDateDescComparator())
        }

        ttExamListComparative.let {
            if (it.size > 1) it.sortWith(ExamDateDescComparatorB())
        }

        aiatsExamListComparative.let {
            if (it.size > 1) it.sortWith(ExamDateDescComparatorC())
        }

        ftsExamListComparative.let {
            if (it.size > 1) it.sortWith(ExamDateDescComparatorD())
        }



        // The four lists are passed by position, so the order of these calls must match the
        // constructor's parameter order.
        val comparisonExamList = TestWiseComparativePerformanceList(
            toTestWiseComparativePercentageList(
                fortExamListComparative,
                TestPerformanceExamType.FORT
            ),
            toTestWiseComparativePercentageList(
                ttExamListComparative,
                TestPerformanceExamType.TT
            ),
            toTestWiseComparativePercentageList(
                aiatsExamListComparative,
                TestPerformanceExamType.AIATS
            ),
            toTestWiseComparativePercentageList(
                ftsExamListComparative,
                TestPerformanceExamType.FTS
            )
        )
        //endregion

        return TestPerformanceDataLocal(
            overallList = overallPerformanceList,
            subjectWiseData = subjectPerformanceLocal,
            comparativePerformanceList = examListPercentage,
            testWiseComparativePerformanceList = comparisonExamList
        )
    }

    companion object {


        /**
         * Turns one sorted bucket into four string lists of equal length: the test's percentage,
         * the average percentage, the topper percentage and a label. The label is the type's short
         * code, a newline, and the formatted date. A test goes into all four lists only when its
         * percentage is non-null, so index i in every list refers to the same test. For example, a
         * FORT test with percentage 72.5 adds "72.5" to percentageList and "FT", a newline and its
         * date to labelList.
         */
        fun comparativePercentageData(
            testPerformanceDataList: ArrayList<TestPerformanceData>,
            performanceExamType: TestPerformanceExamType
        ): ComparativePercentageData {
            val percentageList = arrayListOf<String>()
            val averagePercentageList = arrayListOf<String>()
            val topperPercentageList = arrayListOf<String>()
            val labelList = arrayListOf<String>()
            testPerformanceDataList.forEach { performance ->
                val formattedDate = DateFormatUtils.formatDayMonthShortYear(performance.examdated)
                // Any type other than these four, such as DIAGNOSTIC or MOCK, adds nothing, so the
                // result is four empty lists.
                when (performanceExamType) {

                    TestPerformanceExamType.FORT -> {
                        if (performance.percentage != null) {
                            percentageList.add(performance.percentage.toString())
                            // The average and topper values are not checked for null. With
                            // Kotlin's toString on a nullable value, a null one is added as the
                            // text "null", so the lists still grow together.
                            averagePercentageList.add(performance.averagePercentage.toString())
                            topperPercentageList.add(performance.topperPercentage.toString())
                            // FORT points get the short code FT, not FORT.
                            labelList.add("FT\n$formattedDate")
                        }
                    }
                    TestPerformanceExamType.TT -> {
                        if (performance.percentage != null) {
                            percentageList.add(performance.percentage.toString())
                            averagePercentageList.add(performance.averagePercentage.toString())
                            topperPercentageList.add(performance.topperPercentage.toString())
                            labelList.add("TT\n$formattedDate")
                        }
                    }
                    TestPerformanceExamType.AIATS -> {
                        if (performance.percentage != null) {
                            percentageList.add(performance.percentage.toString())
                            averagePercentageList.add(performance.averagePercentage.toString())
                            topperPercentageList.add(performance.topperPercentage.toString())
                            labelList.add("AIATS\n$formattedDate")
                        }
                    }
                    TestPerformanceExamType.FTS -> {
                        if (performance.percentage != null) {
                            percentageList.add(performance.percentage.toString())
                            averagePercentageList.add(performance.averagePercentage.toString())
                            topperPercentageList.add(performance.topperPercentage.toString())
                            labelList.add("FTS\n$formattedDate")
                        }
                    }
                    else -> {}
                }
            }
            return ComparativePercentageData(
                percentageList,
                averagePercentageList,
                topperPercentageList,
                labelList
            )
        }


        /**
         * Builds one rank card per test, in the bucket's existing order and with no filtering, so
         * a test with a null percentage still gets a card. Four lists are allocated, but only the
         * one that matches performanceExamType is filled and returned. Any other type gets an
         * empty list.
         */
        fun toTestWiseComparativePercentageList(
            testPerformanceDataList: ArrayList<TestPerformanceData>,
            performanceExamType: TestPerformanceExamType
        ): ArrayList<TestWiseComparativePercentageData> {

            val fortList = arrayListOf<TestWiseComparativePercentageData>()
            val termList = arrayListOf<TestWiseComparativePercentageData>()
            val aiatsList = arrayListOf<TestWiseComparativePercentageData>()
            val ftsList = arrayListOf<TestWiseComparativePercentageData>()

            testPerformanceDataList.forEach { performance ->
                val formattedDate = DateFormatUtils.formatDayMonthShortYear(performance.examdated)
                when (performanceExamType) {

                    // Missing all-India, center or state ranks become empty strings, so the card
                    // is still built. Each percentage is turned into a Double, with null mapped to
                    // 0.0, then rounded with roundToInt, which rounds halves up. So 72.5 shows as
                    // "73", 72.4 as "72" and null as "0".
                    TestPerformanceExamType.FORT -> {
                        // Cards for this type carry the fixed title "Fortnightly Test" and the
                        // formatted date. The other three branches differ only in the title and
                        // the target list.
                        fortList.add(
                            TestWiseComparativePercentageData(
                                allIndiaRank = performance.allIndiaRank ?: "",
                                centerRank = performance.centerRank ?: "",
                                stateRank = performance.stateRank ?: "",
                                title = "Fortnightly Test",
                                date = formattedDate,
                                yourPercentage = (performance.percentage?.toDouble() ?: 0.0)
                                    .roundToInt().toString(),
                                averagePercentage = (performance.averagePercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString(),
                                topperPercentage = (performance.topperPercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString()
                            )
                        )
                    }
                    // TT cards differ from FORT cards only in the title "Term Test" and the list
                    // they go into.
                    TestPerformanceExamType.TT -> {
                        termList.add(
                            TestWiseComparativePercentageData(
                                allIndiaRank = performance.allIndiaRank ?: "",
                                centerRank = performance.centerRank ?: "",
                                stateRank = performance.stateRank ?: "",
                                title = "Term Test",
                                date = formattedDate,
                                yourPercentage = (performance.percentage?.toDouble() ?: 0.0)
                                    .roundToInt().toString(),
                                averagePercentage = (performance.averagePercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString(),
                                topperPercentage = (performance.topperPercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString()
                            )
                        )

                    }
                    // AIATS cards use "AIATS" as the title and keep the same rank and rounding
                    // rules.
                    TestPerformanceExamType.AIATS -> {
                        aiatsList.add(
                            TestWiseComparativePercentageData(
                                allIndiaRank = performance.allIndiaRank ?: "",
                                centerRank = performance.centerRank ?: "",
                                stateRank = performance.stateRank ?: "",
                                title = "AIATS",
                                date = formattedDate,
                                yourPercentage = (performance.percentage?.toDouble() ?: 0.0)
                                    .roundToInt().toString(),
                                averagePercentage = (performance.averagePercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString(),
                                topperPercentage = (performance.topperPercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString()
                            )
                        )

                    }
                    // FTS cards use "FTS" as the title.
                    TestPerformanceExamType.FTS -> {
                        ftsList.add(
                            TestWiseComparativePercentageData(
                                allIndiaRank = performance.allIndiaRank ?: "",
                                centerRank = performance.centerRank ?: "",
                                stateRank = performance.stateRank ?: "",
                                title = "FTS",
                                date = formattedDate,
                                yourPercentage = (performance.percentage?.toDouble() ?: 0.0)
                                    .roundToInt().toString(),
                                averagePercentage = (performance.averagePercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString(),
                                topperPercentage = (performance.topperPercentage?.toDouble()
                                    ?: 0.0).roundToInt().toString()
                            )
                        )

                    }
                    else -> {}
                }

            }

            // Because the same type chooses both the list to fill and the list to return, the
            // caller always gets the filled list. The other three are discarded.
            return when (performanceExamType) {
                TestPerformanceExamType.FORT -> fortList
                TestPerformanceExamType.TT -> termList
                TestPerformanceExamType.AIATS -> aiatsList
                TestPerformanceExamType.FTS -> ftsList
                else -> arrayListOf()

            }

        }

        /**
         * For one exam type, produces the x-axis labels and one score series per subject. Every
         * test adds exactly one entry to each of the fourteen subject lists, whether or not it has
         * a score for that subject. So every series has the same length as examList, and index i
         * in each one refers to the i-th test in the given order. An empty input gives fourteen
         * empty series and no labels.
         */
        fun toExamAllSubjectData(
            testPerformanceDataList: ArrayList<TestPerformanceData>,
            performanceExamType: TestPerformanceExamType
        ): ExamAllSubjectData {
            // LinkedHashMap keeps insertion order, so subjects come out in the order they are
            // stored below, from biology to economics.
            val subjectDataMap = LinkedHashMap<String, ArrayList<SubjectPerformanceData>>()
            val examList = arrayListOf<String>()
            val biologyList = arrayListOf<SubjectPerformanceData>()
            val botanyList = arrayListOf<SubjectPerformanceData>()
            val chemistryList = arrayListOf<SubjectPerformanceData>()
            val englishList = arrayListOf<SubjectPerformanceData>()
            val generalKnowledgeList = arrayListOf<SubjectPerformanceData>()
            val geographyList = arrayListOf<SubjectPerformanceData>()
            val historyList = arrayListOf<SubjectPerformanceData>()
            val mathsList = arrayListOf<SubjectPerformanceData>()
            val mentalAbilityList = arrayListOf<SubjectPerformanceData>()
            val physicsList = arrayListOf<SubjectPerformanceData>()
            val politicalScienceList = arrayListOf<SubjectPerformanceData>()
            val socialScienceList = arrayListOf<SubjectPerformanceData>()
            val zoologyList = arrayListOf<SubjectPerformanceData>()
            val economics = arrayListOf<SubjectPerformanceData>()
            // The subject keys passed here must match the cases in toSubjectPerformanceData. A key
            // that matches no case falls to its else branch and gives 0 with isValid false.
            testPerformanceDataList.forEach {
                biologyList.add(
                    toSubjectPerformanceData(it, "biology", performanceExamType)
                )
                botanyList.add(
                    toSubjectPerformanceData(it, "botany", performanceExamType)
                )
                chemistryList.add(
                    toSubjectPerformanceData(it, "chemistry", performanceExamType)
                )
                // The score lookup uses "english_language", while the map key stored below is
                // built separately from "english".
                englishList.add(
                    toSubjectPerformanceData(it, "english_language", performanceExamType)
                )
                generalKnowledgeList.add(
                    toSubjectPerformanceData(
                        it,
                        "general_knowledge",
                        performanceExamType
                    )
                )
                geographyList.add(
                    toSubjectPerformanceData(it, "geography", performanceExamType)
                )
                historyList.add(
                    toSubjectPerformanceData(it, "history", performanceExamType)
                )
                mathsList.add(
                    toSubjectPerformanceData(it, "maths", performanceExamType)
                )
                mentalAbilityList.add(
                    toSubjectPerformanceData(it, "mental_ability", performanceExamType)
                )
                physicsList.add(
                    toSubjectPerformanceData(it, "physics", performanceExamType)
                )
                politicalScienceList.add(
                    toSubjectPerformanceData(
                        it,
                        "political_science",
                        performanceExamType
                    )
                )
                socialScienceList.add(
                    toSubjectPerformanceData(it, "social_science", performanceExamType)
                )
                zoologyList.add(
                    toSubjectPerformanceData(it, "zoology", performanceExamType)
                )
                economics.add(
                    toSubjectPerformanceData(it, "economics", performanceExamType)
                )
                val formattedDate = DateFormatUtils.formatDayMonthShortYear(it.examdated)
                // These labels use the same scheme as toSubjectPerformanceData, so each axis label
                // matches the displayTitle of the points at the same index.
                when (performanceExamType) {

                    TestPerformanceExamType.FORT -> {
                        examList.add("FT\n$formattedDate")
                    }
                    TestPerformanceExamType.TT -> {
                        examList.add("TT\n$formattedDate")
                    }
                    TestPerformanceExamType.AIATS -> {
                        examList.add("AIATS\n$formattedDate")
                    }
                    TestPerformanceExamType.FTS -> {
                        examList.add("FTS\n$formattedDate")
                    }
                    else -> {
                        // Other types still add an empty label, which keeps examList the same
                        // length as the subject series.
                        examList.add("")
                    }
                }

            }
            // Keys come from toDisplayName on these literal strings, and some of them are not the
            // lookup keys used above. All fourteen keys are stored even when their lists hold only
            // invalid entries.
            subjectDataMap["biology".toDisplayName()] = biologyList
            subjectDataMap["botany".toDisplayName()] = botanyList
            subjectDataMap["chemistry".toDisplayName()] = chemistryList
            subjectDataMap["english".toDisplayName()] = englishList
            subjectDataMap["general knowledge".toDisplayName()] = generalKnowledgeList
            subjectDataMap["geography".toDisplayName()] = geographyList
            subjectDataMap["history".toDisplayName()] = historyList
            subjectDataMap["maths".toDisplayName()] = mathsList
            subjectDataMap["mental ability".toDisplayName()] = mentalAbilityList
            subjectDataMap["physics".toDisplayName()] = physicsList
            subjectDataMap["political_science".toDisplayName()] = politicalScienceList
            subjectDataMap["social science".toDisplayName()] = socialScienceList
            subjectDataMap["zoology".toDisplayName()] = zoologyList
            subjectDataMap["economics".toDisplayName()] = economics

            return ExamAllSubjectData(examList, subjectDataMap)
        }

        /**
         * Pulls one subject's score out of a test and wraps it as a chart point. The score arrives
         * as a string. A missing or empty value becomes 0f with isValid false, so a missing score
         * can be told apart from a real zero. For example, chemistry "45" gives 45.0 with isValid
         * true, while a null chemistry gives 0.0 with isValid false.
         */
        fun toSubjectPerformanceData(
            testPerformanceData: TestPerformanceData,
            subject: String,
            performanceExamType: TestPerformanceExamType
        ): SubjectPerformanceData {
            var scoreBy = ""
            var examLabel: String = ""

            // Subject keys are matched exactly. Any other key leaves scoreBy empty, which gives an
            // invalid point.
            when (subject) {
                "biology" -> scoreBy = testPerformanceData.biology ?: String.empty()
                "botany" -> scoreBy = testPerformanceData.botany ?: String.empty()
                "chemistry" -> scoreBy = testPerformanceData.chemistry ?: String.empty()
                "english_language" -> scoreBy =
                    testPerformanceData.englishLanguage ?: String.empty()
                "general_knowledge" -> scoreBy =
                    testPerformanceData.generalKnowledge ?: String.empty()
                "geography" -> scoreBy = testPerformanceData.geography ?: String.empty()
                "history" -> scoreBy = testPerformanceData.history ?: String.empty()
                "maths" -> scoreBy = testPerformanceData.maths ?: String.empty()
                "mental_ability" -> scoreBy =
                    testPerformanceData.mentalAbility ?: String.empty()
                "physics" -> scoreBy = testPerformanceData.physics ?: String.empty()
                "political_science" -> scoreBy =
                    testPerformanceData.politicalScience ?: String.empty()
                "social_science" -> scoreBy =
                    testPerformanceData.socialScience ?: String.empty()
                "zoology" -> scoreBy = testPerformanceData.zoology ?: String.empty()
                "economics" -> scoreBy = testPerformanceData.economics ?: String.empty()
                else -> scoreBy = ""
            }

            val formattedDate =
                DateFormatUtils.formatDayMonthShortYear(testPerformanceData.examdated)
            // Only the four bucket types get a label. Any other type leaves examLabel empty.
            when (performanceExamType) {

                TestPerformanceExamType.FORT -> {
                    examLabel = "FT\n$formattedDate"
                }
                TestPerformanceExamType.TT -> {
                    examLabel = "TT\n$formattedDate"
                }
                TestPerformanceExamType.AIATS -> {
                    examLabel = "AIATS\n$formattedDate"
                }
                TestPerformanceExamType.FTS -> {
                    examLabel = "FTS\n$formattedDate"
                }
                else -> {}
            }

            // A non-empty scoreBy must parse as a number, because toFloat throws
            // NumberFormatException on other text. The color is looked up by the lowercased
            // subject key, with a fixed color string used when the table has no entry. Unlike
            // toSubjectPerformanceLocal, this path stores the raw examdated, not the formatted
            // date.
            val subjectData = SubjectPerformanceData(
                subject.toDisplayName(),
                if (scoreBy.isEmpty()) 0f else scoreBy.toFloat(),
                examLabel,
                testPerformanceData.examdated,
                SubjectColors.darkColors[subject.lowercase()] ?: "#00b0f5",
                performanceExamType,
                scoreBy.isNotEmpty()
            )

            return subjectData

        }


        /**
         * Builds percentage series for diagnostic and mock tests from a separate comparative list.
         * A null list or null elements give empty series. Entries are sorted with compareBy on
         * examDate, which uses the field's natural ordering and places null values first.
         */
        fun toComparativePerformanceList(
            comparativePerformanceDataList: List<ComparativeTestPerformanceData?>?
        ): ComparativePerformanceList {
            val examList = comparativePerformanceDataList?.filterNotNull()
                ?.sortedWith(compareBy { it.examDate })
            val percentageList = arrayListOf<String>()
            val averagePercentageList = arrayListOf<String>()
            val topperPercentageList = arrayListOf<String>()
            val labelList = arrayListOf<String>()

            examList?.forEach { performance ->
                val formattedDate = DateFormatUtils.formatDayMonthShortYear(performance.examDate)
                // Only "Diagnostic Test" gets the DT prefix and only "Mock Test" gets MT. Every
                // other type gets null and is skipped.
                val prefix = when (performance.examType) {
                    "Diagnostic Test" -> "DT"
                    "Mock Test" -> "MT"
                    else -> null
                }

                // This follows the same rule as comparativePercentageData: the four lists grow
                // together or not at all, so they stay aligned by index.
                if (prefix != null && performance.percentage != null) {
                    percentageList.add(performance.percentage.toString())
                    averagePercentageList.add(performance.averagePercentage.toString())
                    topperPercentageList.add(performance.topperPercentage.toString())
                    labelList.add("$prefix\n$formattedDate")
                }
            }

            val comparativeData = ComparativePercentageData(
                percentageList,
                averagePercentageList,
                topperPercentageList,
                labelList
            )

            // The first four slots stay null and the combined DT and MT series goes in the last
            // slot, so readers of this result must look there.
            return ComparativePerformanceList(null, null, null, null, comparativeData)
        }
        /**
         * Builds rank cards for diagnostic and mock tests from the comparative list and skips
         * every other type.
         */
        fun toTestWisePerformanceList(
            comparativePerformanceDataList: List<ComparativeTestPerformanceData?>?
        ): TestWiseComparativePerformanceList {

            val list  = comparativePerformanceDataList?.filterNotNull()?.sortedWith(compareBy { it.examDate })
            // Reversing the ascending sort puts the cards in descending examDate order. With dates
            // A < B < C, the cards come out C, B, A.
            val dtts = list?.reversed()



            val testWiseList = arrayListOf<TestWiseComparativePercentageData>()

            dtts?.forEach { test ->

                val formattedDate =
                    DateFormatUtils.formatDayMonthShortYear(test.examDate)
                val allIndiaRank: String
                val centerRank: String
                val stateRank: String
                val examType: String

                // return@forEach ends only the current element, not the function, so other exam
                // types are dropped and the loop continues.
                when (test.examType) {
                    "Mock Test" -> {
                        examType = "Mock Test"

                    }

                    "Diagnostic Test" -> {
                        examType = "Diagnostic Test"
                    }

                    else ->
                        return@forEach
                }

                // ranks and each of its fields may be null. Any missing value becomes an empty
                // string, and present values are turned into text with toString.
                allIndiaRank = test.ranks?.air?.toString() ?: ""
                centerRank = test.ranks?.center?.toString() ?: ""
                stateRank = test.ranks?.state?.toString() ?: ""


                // Percentages are rounded the same way as the bucket cards: 88.5 shows as "89" and
                // null as "0".
                testWiseList.add(
                    TestWiseComparativePercentageData(
                        allIndiaRank = allIndiaRank,
                        centerRank = centerRank,
                        stateRank = stateRank,
                        title = examType,
                        date = formattedDate,
                        yourPercentage =  (test.percentage ?: 0.0).roundToInt().toString(),
                        averagePercentage = (test.averagePercentage ?: 0.0).roundToInt().toString() ,
                        topperPercentage = (test.topperPercentage ?: 0.0).roundToInt().toString()
                    )
                )
            }

            // Only the last slot is set, matching toComparativePerformanceList.
            return TestWiseComparativePerformanceList(null, null, null, null, testWiseList)
        }

        /**
         * Builds per-subject mark series for the comparative subject data. Each test's
         * subjectMarks entries are matched to subjects by case-insensitive name. Each test adds
         * one point to each of the fourteen subject lists and one label to examLabelList, so after
         * the examDate sort the series line up with the labels by index.
         */
        fun toSubjectPerformanceLocal(
            subjectPerformanceDataList: List<SubjectTestPerformanceData?>?
        ): SubjectPerformanceLocal {
            val examList = subjectPerformanceDataList?.filterNotNull()
                ?.sortedWith(compareBy { it.examDate })

            val subjectDataMap = LinkedHashMap<String, ArrayList<SubjectPerformanceData>>()
            val examLabelList = arrayListOf<String>()

            val biologyList = arrayListOf<SubjectPerformanceData>()
            val botanyList = arrayListOf<SubjectPerformanceData>()
            val chemistryList = arrayListOf<SubjectPerformanceData>()
            val englishList = arrayListOf<SubjectPerformanceData>()
            val generalKnowledgeList = arrayListOf<SubjectPerformanceData>()
            val geographyList = arrayListOf<SubjectPerformanceData>()
            val historyList = arrayListOf<SubjectPerformanceData>()
            val mathsList = arrayListOf<SubjectPerformanceData>()
            val mentalAbilityList = arrayListOf<SubjectPerformanceData>()
            val physicsList = arrayListOf<SubjectPerformanceData>()
            val politicalScienceList = arrayListOf<SubjectPerformanceData>()
            val socialScienceList = arrayListOf<SubjectPerformanceData>()
            val zoologyList = arrayListOf<SubjectPerformanceData>()
            val economicsList = arrayListOf<SubjectPerformanceData>()

            // Subject key to the performance entries collected for it
            val performanceMap = mapOf(
                "biology" to biologyList,
                "botany" to botanyList,
                "chemistry" to chemistryList,
                "english_language" to englishList,
                "general_knowledge" to generalKnowledgeList,
                "geography" to geographyList,
                "history" to historyList,
                "maths" to mathsList,
                "mental_ability" to mentalAbilityList,
                "physics" to physicsList,
                "political_science" to politicalScienceList,
                "social_science" to socialScienceList,
                "zoology" to zoologyList,
                "economics" to economicsList
            )

            examList?.forEach { test ->

                val examType = when (test.examType) {
                    "Diagnostic Test" -> TestPerformanceExamType.DIAGNOSTIC
                    "Mock Test" -> TestPerformanceExamType.MOCK
                    else -> TestPerformanceExamType.FORT
                }

                // The date is formatted once per test and shared by every subject point and by
                // that test's label.
                val formattedDate = DateFormatUtils.formatDayMonthShortYear(test.examDate)

                // performanceMap is read-only, but its values are the mutable lists declared
                // above, so adding through it fills those lists. A subject with no matching entry,
                // or whose entry has a null marksObtain, gets 0f.
                performanceMap.forEach { (subject, list) ->
                    val marks = test.subjectMarks
                        ?.firstOrNull { it.subjectName?.lowercase() == subject.lowercase() }
                        ?.marksObtain ?: 0f

                    // For a given test this label is the same for every subject, and it equals the
                    // label added to examLabelList after the loop.
                    val examLabel = when (examType) {
                        TestPerformanceExamType.DIAGNOSTIC -> "DT\n$formattedDate"
                        TestPerformanceExamType.MOCK -> "MT\n$formattedDate"
                        else -> String.empty()
                    }

                    // Inside this loop the name refers to the color table and hides the outer
                    // subjectDataMap, which is filled only after the loop.
                    val subjectDataMap = SubjectColors.darkColors
                    // Unlike toSubjectPerformanceData, date here holds the formatted date. isValid
                    // only checks that an entry with the subject's name exists, so an entry with a
                    // null marksObtain counts as valid with marks 0.
                    list.add(
                        SubjectPerformanceData(
                            subject = subject.toDisplayName(),
                            marks = marks,
                            displayTitle = examLabel,
                            date = formattedDate,
                            colorCode = subjectDataMap[subject.lowercase()] ?: "#00b0f5",
                            type = examType,
                            isValid = test.subjectMarks?.any {
                                // This is the same case-insensitive comparison as the marks
                                // lookup. A null subjectName gives null, which never equals the
                                // subject key.
                                it.subjectName?.lowercase() == subject.lowercase()
                            } ?: false
                        )
                    )
                }

                val examLabel = when (examType) {
                    TestPerformanceExamType.DIAGNOSTIC -> "DT\n$formattedDate"
                    TestPerformanceExamType.MOCK -> "MT\n$formattedDate"
                    else -> String.empty()
                }

                // One label is added per test, including FORT-fallback tests whose label is empty,
                // so the label count equals the number of tests.
                examLabelList.add(examLabel)
            }

            // Only subjects that received entries are kept
            performanceMap.forEach { (key, value) ->
                if (value.isNotEmpty()) {
                    // Because every test adds to every list, all fourteen subjects are kept when
                    // at least one exam exists, and none are kept when the input is null or empty.
                    subjectDataMap[key.toDisplayName()] = value
                }
            }

            // The DT and MT series and labels are passed in through the fortTestListData and
            // fortLabels parameters.
            val examAllSubjectData = ExamAllSubjectData(
                fortTestListData = subjectDataMap,
                fortLabels = examLabelList
            )
            // The result goes in the fifth slot, with the four bucket slots left null, as in the
            // other comparative builders.
            return SubjectPerformanceLocal(null, null, null, null, examAllSubjectData)
        }

        /**
         * Makes one overall chart point from a test's percentage, type text and date text. It
         * returns null when percentage is null, so the caller can skip that test. Type text that
         * is null or unknown falls back to FORT.
         */
        fun toOverallPerformanceData(
            percentage: Float?,
            examType: String?,
            examdated: String?
        ): OverallPerformanceData? {
            if (percentage != null) {
                val performance = percentage.toFloat()

                val formattedDate = DateFormatUtils.formatDayMonthShortYear(examdated)
                // This mapping covers the four bucket texts plus the two comparative texts. "TERM"
                // maps to TT and the full FTS text maps to FTS.
                val performanceExamType = when (examType) {
                    "FORT" -> TestPerformanceExamType.FORT
                    "TERM" -> TestPerformanceExamType.TT
                    "AIATS" -> TestPerformanceExamType.AIATS
                    "Diagnostic Test" -> TestPerformanceExamType.DIAGNOSTIC
                    "Mock Test" -> TestPerformanceExamType.MOCK
                    "NEET Pattern_-_FTS" -> TestPerformanceExamType.FTS

                    else -> TestPerformanceExamType.FORT
                }

                // examDate keeps the raw text, or an empty string when it is null, while timestamp
                // holds the parsed time in milliseconds.
                val examDate = examdated ?: String.empty()
                // A null date, a parse that returns null, or a parse exception all give 0L. The
                // exception is printed but not rethrown, so one unreadable date does not stop the
                // mapping.
                val timestamp = try {
                    if (examdated != null) {
                        DateFormatUtils.spaceDateTimeFormat.parse(examdated)?.time ?: 0L
                    } else 0L
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }

                // Labels follow the same short-code scheme as the other builders and also cover DT
                // and MT. For example, a "Mock Test" becomes MT, a newline, and its formatted
                // date.
                val subjectKey: String
                when (performanceExamType) {

                    TestPerformanceExamType.FORT -> {
                        subjectKey = "FT\n$formattedDate"
                    }
                    TestPerformanceExamType.TT -> {
                        subjectKey = "TT\n$formattedDate"
                    }
                    TestPerformanceExamType.AIATS -> {
                        subjectKey = "AIATS\n$formattedDate"
                    }
                    TestPerformanceExamType.DIAGNOSTIC -> {
                        subjectKey = "DT\n$formattedDate"
                    }
                    TestPerformanceExamType.MOCK -> {
                        subjectKey = "MT\n$formattedDate"
                    }
                    TestPerformanceExamType.FTS -> {
                        subjectKey = "FTS\n$formattedDate"
                    }
                    else -> {
                        subjectKey = String.empty()
                    }
                }

                return OverallPerformanceData(
                    performanceExamType,
                    examDate,
                    timestamp,
                    subjectKey,
                    performance,
                )
            } else return null
        }
    }

}
