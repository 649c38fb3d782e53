/*
 * Lays out, measures and scrolls the children of a list-style container described by a
 * DivLayoutContext, and also implements several validator, factory and handler interfaces whose
 * answers depend on a numeric variant. alignChild shifts each child across the list's cross axis
 * according to the child's own alignment or the container's default. Children whose cross-axis
 * size is still zero go into the context's shared pendingChildren list, which flushPendingChildren
 * later lays out again and empties. Other static helpers set or clear each child's recycled flag,
 * build child measure specs, scroll to a position with an offset, report visibility changes, and
 * join strings.
 */
package div.layout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.applovin.exoplayer2.Bundleable
import com.applovin.exoplayer2.e.Extractor
import com.applovin.exoplayer2.e.ExtractorsFactory
import com.applovin.exoplayer2.h.ac
import com.google.android.gms.internal.ads.OQ
import com.yandex.mobile.ads.exo.drm.ExoMediaDrm
import compat.MarginCompat
import div.layout.AlignedDiv.Alignment
import itemlayout.DivLayoutContext
import itemlayout.ScrollOnLayoutChangeListener
import parsing.ParsingException
import text.TextValue
import validation.ListValidator
import validation.ValidationErrors
import validation.ValueValidator
import views.ViewHelpers
import java.util.UUID
import kotlin.math.min

/**
 * Each interface method either forwards to a fixed library call or picks its result by matching
 * variant.
 */
class ChildLayoutHelper(
    // Selects which of the merged implementations answers a call.
    val variant: Int,
) : ValueValidator<Long>, ListValidator<Any?>, ExtractorsFactory, Bundleable.Creator<Bundleable>,
    ExoMediaDrm.Provider, ValidationErrors.Handler {

    /**
     * Passes the UUID on unchanged and returns the result of that call; variant is not read.
     */
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        return com.yandex.mobile.ads.exo.drm.n_2.d(uuid)
    }

    /**
     * Every branch accepts exactly the non-negative values, so 0 passes and -1 fails whatever the
     * variant is.
     */
    override fun validate(value: Long): Boolean {
        return when (variant) {
            2 -> value >= 0L
            4 -> value >= 0L
            7 -> value >= 0L
            else -> value >= 0L
        }
    }

    /**
     * variant is ignored; the array comes straight from the delegate call.
     */
    override fun createExtractors(): Array<Extractor> {
        return com.applovin.exoplayer2.e.i.w_2.b()
    }

    /**
     * Only variant 14 uses the first parser; every other value, including unknown ones, falls to
     * the second.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (variant) {
            14 -> ac.b(bundle)
            else -> com.applovin.exoplayer2.j.c_2.e_2.b(bundle)
        }
    }

    /**
     * Every branch needs at least one element, so an empty list is invalid for any variant.
     */
    override fun isValid(list: List<Any?>): Boolean {
        return when (variant) {
            0 -> list.size >= 1
            1 -> list.size >= 1
            3 -> list.size >= 1
            5 -> list.size >= 1
            6 -> list.size >= 1
            9 -> list.size >= 1
            10 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    /**
     * Rethrowing makes any parsing error reported here abort the caller instead of being
     * collected.
     */
    override fun onError(e: ParsingException) {
        throw e
    }

    companion object {

        // View tag that holds the child's adapter position.
        private const val ITEM_POSITION_TAG = 2131362089

        @JvmStatic
        fun alignChild(
            e: DivLayoutContext,
            childView: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            isPendingChild: Boolean,
        ) {
            // If the tag is missing or not an Int, or the index is outside children, the call
            // fails and div becomes null, so the container's content alignment is used.
            val div = kotlin.runCatching {
                e.children[childView.getTag(ITEM_POSITION_TAG) as Int].div
            }.getOrNull()
            val resolver = e.divView.expressionResolver
            val contentAlignment = e.divBase.alignment
            // A child with no measured size on the cross axis cannot be aligned yet, so it is
            // placed at its unshifted bounds and queued for a later pass, unless it is already
            // being laid out from that queue.
            if (
                e.orientation == LinearLayoutManager.VERTICAL && childView.measuredWidth == 0 ||
                e.orientation == LinearLayoutManager.HORIZONTAL && childView.measuredHeight == 0
            ) {
                e.layoutChild(childView, left, top, right, bottom)
                if (!isPendingChild) {
                    e.pendingChildren.add(childView)
                }
                return
            }

            // Only a vertical list shifts children horizontally. Available width excludes padding:
            // a 500 px wide list with 10 px padding on each side and a child spanning 10 to 110
            // passes 480 and 100 to the calculator.
            val offsetX = when {
                e.orientation == LinearLayoutManager.VERTICAL -> {
                    val alignment = div?.horizontalAlignment?.evaluate(resolver).let { align ->
                        when (align) {
                            HorizontalAlignment.LEFT -> Alignment.START
                            HorizontalAlignment.CENTER -> Alignment.CENTER
                            HorizontalAlignment.RIGHT -> Alignment.END
                            null -> null
                        }
                    } ?: contentAlignment.evaluate(resolver)
                    DivLayoutContext.OffsetCalculator.calculate(
                        e.view.measuredWidth - e.view.paddingLeft - e.view.paddingRight,
                        right - left,
                        alignment,
                    )
                }
                else -> 0
            }
            // Only a horizontal list shifts children vertically, using the height left after top
            // and bottom padding.
            val offsetY = when {
                e.orientation == LinearLayoutManager.HORIZONTAL -> {
                    val alignment = div?.verticalAlignment?.evaluate(resolver).let { align ->
                        when (align) {
                            VerticalAlignment.TOP -> Alignment.START
                            VerticalAlignment.BOTTOM -> Alignment.END
                            VerticalAlignment.CENTER -> Alignment.CENTER
                            // Baseline alignment has no separate handling here and is treated like
                            // TOP.
                            VerticalAlignment.BASELINE -> Alignment.START
                            null -> null
                        }
                    } ?: contentAlignment.evaluate(resolver)
                    DivLayoutContext.OffsetCalculator.calculate(
                        e.view.measuredHeight - e.view.paddingTop - e.view.paddingBottom,
                        bottom - top,
                        alignment,
                    )
                }
                else -> 0
            }
            // Both edges move by the same offset, so the child's size does not change.
            e.layoutChild(
                childView,
                left + offsetX,
                top + offsetY,
                right + offsetX,
                bottom + offsetY
            )
            e.setRecycled(childView, false)
            // Once the child has been laid out with a real size it leaves the pending queue;
            // children laid out from the queue are left for the caller to remove.
            if (!isPendingChild) {
                e.pendingChildren.remove(childView)
            }
        }

        @JvmStatic
        fun unmarkChildren(e: DivLayoutContext, recycler: RecyclerView) {
            val childCount = recycler.childCount
            for (i in 0 until childCount) {
                val child = recycler.getChildAt(i)
                e.setRecycled(child, false)
            }
        }

        @JvmStatic
        fun markChildrenRecycled(e: DivLayoutContext, recycler: RecyclerView, state: RecyclerView.Recycler) {
            val childCount = recycler.childCount
            for (i in 0 until childCount) {
                val child = recycler.getChildAt(i)
                e.setRecycled(child, true)
            }
        }

        @JvmStatic
        fun flushPendingChildren(e: DivLayoutContext) {
            e.pendingChildren.forEach {
                e.applyLayout(it, it.left, it.top, it.right, it.bottom, stash = true)
            }
            e.pendingChildren.clear()
        }

        @JvmStatic
        fun markAllChildren(e: DivLayoutContext, recycler: RecyclerView.Recycler) {
            val childCount = e.view.childCount
            for (i in 0 until childCount) {
                val child = e.view.getChildAt(i)
                e.setRecycled(child, true)
            }
        }

        @JvmStatic
        fun getChildMeasureSpec(
            parentRangeSize: Int,
            parentType: Int,
            offset: Int,
            size: Int,
            expectedRadius: Int,
            scrollAxis: Boolean,
        ): Int {
            // Space already used is subtracted and clamped: a parent range of 300 with offset 40
            // leaves 260, while offset 400 leaves 0.
            var rangeSize = parentRangeSize - offset
            if (rangeSize < 0) {
                rangeSize = 0
            }
            return when {
                // Any non-negative size is a fixed size, so a size of 120 becomes EXACTLY 120.
                size in 0..Int.MAX_VALUE -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                size == ViewGroup.LayoutParams.MATCH_PARENT -> {
                    // A child that fills the parent along an unbounded scroll axis has no size to
                    // fill, so it is left unconstrained.
                    if (scrollAxis && parentType == View.MeasureSpec.UNSPECIFIED) {
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    } else {
                        View.MeasureSpec.makeMeasureSpec(rangeSize, parentType)
                    }
                }
                size == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                    // Int.MAX_VALUE as expectedRadius means no cap, so the child is measured
                    // without a limit.
                    if (expectedRadius != Int.MAX_VALUE) {
                        View.MeasureSpec.makeMeasureSpec(expectedRadius, View.MeasureSpec.AT_MOST)
                    } else {
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    }
                }
                // Size that fills the available space but is limited by the expected size.
                size == -3 -> {
                    // In a bounded parent the cap is the smaller of the space left and
                    // expectedRadius: 260 left with a radius of 200 gives AT_MOST 200, and with
                    // Int.MAX_VALUE gives AT_MOST 260.
                    if (parentType == View.MeasureSpec.AT_MOST || parentType == View.MeasureSpec.EXACTLY) {
                        View.MeasureSpec.makeMeasureSpec(min(rangeSize, expectedRadius), View.MeasureSpec.AT_MOST)
                    } else {
                        if (expectedRadius != Int.MAX_VALUE) {
                            View.MeasureSpec.makeMeasureSpec(expectedRadius, View.MeasureSpec.AT_MOST)
                        } else {
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        }
                    }
                }
                else -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
        }

        @JvmStatic
        fun scrollToChildWithOffset(position: Int, offset: Int, e: DivLayoutContext) {
            val view = e.view
            // Until the view is attached and its layout is settled, child positions are unknown,
            // so the same request is retried from a layout-change listener.
            if (!ViewHelpers.isAttached(view) || view.isLayoutRequested()) {
                view.addOnLayoutChangeListener(ScrollOnLayoutChangeListener(position, offset, e))
                return
            }
            // RecyclerView.scrollBy ignores an axis its layout manager cannot scroll, so passing
            // the offset on both axes moves only the scrolling one.
            if (position == 0) {
                e.view.scrollBy(-offset, -offset)
                return
            }
            // Scrolls back by the current scrollX and scrollY before searching for the target.
            e.view.scrollBy(-e.view.scrollX, -e.view.scrollY)
            var child2: View? = e.view.layoutManager?.G(position)
            val helper = OrientationHelper.createOrientationHelper(e.view.layoutManager, e.orientation)
            // While the target view is not found and the list can still move forward, the loop
            // triggers another layout-manager pass, looks again and then scrolls a full view width
            // and height further.
            while (child2 == null && (e.view.canScrollVertically(1) || e.view.canScrollHorizontally(1))) {
                e.view.layoutManager?.D0()
                child2 = e.view.layoutManager?.G(position)
                if (child2 == null) {
                    e.view.scrollBy(e.view.width, e.view.height)
                }
            }
            // If the end is reached without finding the position, the scroll is abandoned.
            if (child2 == null) {
                return
            }
            // The distance combines two values read from the orientation helper, minus the
            // requested offset, and the child's start margin is added when its params carry
            // margins.
            val start = helper.e(child2) - helper.k() - offset
            val layoutParams = child2.layoutParams
            val bucket = if (layoutParams is ViewGroup.MarginLayoutParams) {
                MarginCompat.startMargin(layoutParams)
            } else {
                0
            }
            e.view.scrollBy(start + bucket, start + bucket)
        }

        @JvmStatic
        fun trackVisibilityAction(e: DivLayoutContext, view: View, isVisible: Boolean) {
            val position = e.childPosition(view)
            // NO_ID is -1L, so a position of -1 means the view is not mapped to an item and
            // nothing is reported.
            if (position == RecyclerView.NO_ID.toInt()) {
                return
            }
            // Only a ViewGroup wrapper with at least one child is handled, and its first child is
            // the view passed to the tracker.
            val child2Div = (view as? ViewGroup)?.let { ViewHelpers.children(it).firstOrNull() } ?: return
            val div = e.children[position]
            if (isVisible) {
                // On appearing, the tracker gets no previous view; on hiding it gets the child
                // view, and then the matching divView callback is invoked.
                e.divView.div2Component.visibilityActionTracker.track(
                    scope = e.divView,
                    from = null,
                    to = div
                )
                e.divView.onViewVisible(child2Div)
            } else {
                e.divView.div2Component.visibilityActionTracker.track(
                    scope = e.divView,
                    from = child2Div,
                    to = div
                )
                e.divView.onViewHidden(div, child2Div)
            }
        }

        @JvmStatic
        fun sumWithSize(value: Int, first: Int, second: Int): Int {
            return OQ.p(value) + first + second
        }

        @JvmStatic
        fun concat(prefix: String, suffix: String?): String {
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun concatValue(prefix: String, value: TextValue?): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, number: Long, suffix: String?): String {
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun logConcatenated(prefix: String, suffix: String?, logger: com.applovin.impl.sdk.y_2, tag: String?) {
            logger.b(tag, StringBuilder(prefix).append(suffix).toString())
        }
    }
}
