/*
 * Supplies alignment-line data for a layout node by going through the object each coordinator's
 * Y0() returns. Every override asserts that object non-null with !!, so a null throws
 * NullPointerException.
 */
package layout

import alignment.Line
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator
import geometry.PointFactory
import geometry.PointMath
import unit.IntPacking

class NodeAlignmentLines(owner: AlignmentOwner) :
    AlignmentLines(owner) {

    override fun NodeCoordinator.c(): Map<Line, Int> =
        Y0()!!.s0().d()

    override fun b(
        coordinator: NodeCoordinator,
        it: Long
    ): Long {
        // Packed position: the high 32 bits hold the first coordinate
        val position = coordinator.Y0()!!.j
        // The unpacked coordinates are rebuilt into a point, which PointMath.offsetBy combines
        // with it.
        return PointMath.offsetBy(
            PointFactory.fromInts((position shr 32).toInt(), IntPacking.second(position)),
            it
        )
    }

    override fun NodeCoordinator.d(line: Line): Int =
        Y0()!!.O(line)
}
