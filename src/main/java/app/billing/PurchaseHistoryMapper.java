/*
 * Implements several callback interfaces and holds three pieces of real logic. runUndispatched
 * invokes a two-argument coroutine block directly and turns its outcome into a return value or a
 * thrown exception. c(...) shortens stack traces by collapsing repeated cycles of frames.
 * transformNode and transformList call each other to rebuild a tree of B5.j_2 nodes, copying each
 * container node with its children replaced and flattening the per-node lists.
 */
package app.billing;

import B5.N1_2;
import B5.X_2;
import B5.a1_2;
import B5.e1_2;
import B5.i3_2;
import B5.l0_2;
import B5.p3_2;

import F6.p_2;

import G6.z_2;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.r_2;
import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.q_2;

import org.json.JSONObject;

public final class PurchaseHistoryMapper implements com.android.billingclient.api.m_2, G1.a_2, L3.a_2, Z1.b_2, z5.b_2 {

    /**
     * The cast to an unchecked generic Throwable lets a checked exception be rethrown without
     * being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Object runUndispatched(r_2 coroutine, r_2 receiver, p_2 block) {
        Object result;
        try {
            z_2.a(2, block);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            // An exception from the block is not thrown here; it is stored in a new q_2 so it
            // passes through coroutine.J like any result, and it is rethrown below only if J hands
            // back a q_2.
            result = new q_2(e, false);
        }

        Object suspended = y6.a_2.COROUTINE_SUSPENDED;
        // A suspended block returns the marker as is, and J is not called.
        if (result == suspended) {
            return suspended;
        }

        Object state = coroutine.J(result);
        // When J returns n0_2.b, the caller also receives COROUTINE_SUSPENDED.
        if (state == n0_2.b) {
            return suspended;
        }

        if (state instanceof q_2) {
            throw sneakyThrow(((q_2) state).a);
        }

        return n0_2.c(state);
    }

    @Override
    public long a() {
        // Milliseconds since boot, including deep sleep; the value is not affected by wall-clock
        // changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void b(com.android.billingclient.api.g_2 billingResult, List purchaseHistoryRecordList) {
        // Only the result is passed to f; the history list is ignored.
        G6.l_2.f(billingResult, "billingResult");
    }

    // Collapses repeated runs of frames so that a cycle is copied at most ten times.
    @Override
    public StackTraceElement[] c(StackTraceElement[] elements) {
        // Maps each frame to the index where it was last seen; a repeat marks a candidate cycle
        // whose length is the distance between the two indexes.
        HashMap lastIndexes = new HashMap();
        StackTraceElement[] compressed = new StackTraceElement[elements.length];
        // Counts consecutive copies of the current cycle and resets to 1 whenever a frame is
        // copied on its own.
        int repeatCount = 1;
        int size = 0;

        for (int i = 0; i < elements.length; ++i) {
            StackTraceElement element = elements[i];
            Integer previousIndex = (Integer) lastIndexes.get(element);
            // The bound check makes sure the candidate run of i - previousIndex frames starting at
            // i fits in the array before it is compared frame by frame.
            if (previousIndex != null && i + (i - previousIndex) <= elements.length) {
                boolean matches = true;

                for (int j = 0; j < i - previousIndex; ++j) {
                    if (!elements[previousIndex + j].equals(elements[i + j])) {
                        matches = false;
                        break;
                    }
                }

                if (matches) {
                    int cycleLength = i - previousIndex;
                    // Example: frames A B A B A B C copy A and B singly; the cycle A B then
                    // matches at index 2 and again at 4, and repeatCount goes 1, 2, 3, so nothing
                    // is dropped. Once repeatCount reaches 10, later matching cycles are skipped
                    // but their index is still recorded.
                    if (repeatCount < 10) {
                        System.arraycopy(elements, i, compressed, size, cycleLength);
                        size += cycleLength;
                        ++repeatCount;
                    }

                    lastIndexes.put(element, i);
                    // Skips past the matched cycle; the loop's own increment supplies the final
                    // step.
                    i += cycleLength - 1;
                    continue;
                }
            }

            compressed[size] = elements[i];
            ++size;
            repeatCount = 1;
            lastIndexes.put(element, i);
        }

        StackTraceElement[] result = new StackTraceElement[size];
        System.arraycopy(compressed, 0, result, 0, size);
        // When nothing was dropped, the original array instance is returned rather than the copy.
        return size < elements.length ? result : elements;
    }

    @Override
    public x5.b_2 e(String s, JSONObject object) {
        return z5.a_2.a(this, s, object);
    }

    // Rebuilds a node whose children are run through this method again.
    public List transformNode(B5.j_2 node, y5.d_2 context) {
        // Node types not handled below fall through unchanged to s3.a_2.g.
        B5.j_2 result = node;

        // throw null raises a NullPointerException, so any node whose a() has a non-null id aborts
        // the whole transform, including recursive calls from a parent.
        if (node.a().getId() != null) {
            throw null;
        } else {
            if (node instanceof B5.j_2.b_2) {
                l0_2 source = ((B5.j_2.b_2) node).b;
                // Each container branch passes every field of its source into a new instance and
                // swaps in only the transformed child list; the source is read, not modified.
                ArrayList items = this.transformList(source.t, context);
                Object unused = l0_2.N;

                l0_2 copy = new l0_2(source.a_6, source.b_4, source.c_5, source.d_4, source.e_4, source.f_4,
                        source.g_4, source.h, source.i, source.j, source.k, source.l, source.m, source.n, source.o,
                        source.p, source.q, source.r, source.s, items, source.u, source.v, source.w, source.x,
                        source.y, source.z, source.A, source.B, source.C, source.D, source.E, source.F, source.G,
                        source.H, source.I, source.J, source.K, source.L, source.M);
                result = new B5.j_2.b_2(copy);
            } else if (node instanceof B5.j_2.f_2) {
                e1_2 source = ((B5.j_2.f_2) node).b;
                ArrayList items = this.transformList(source.t, context);
                Object unused = e1_2.J;

                e1_2 copy = new e1_2(source.a_6, source.b_4, source.c_5, source.d_4, source.e_4, source.f,
                        source.g, source.h, source.i, source.j, source.k, source.l, source.m, source.n, source.o,
                        source.p, source.q, source.r, source.s, items, source.u, source.v, source.w, source.x,
                        source.y, source.z, source.A, source.B, source.C, source.D, source.E, source.F, source.G,
                        source.H, source.I);
                result = new B5.j_2.f_2(copy);
            } else if (node instanceof B5.j_2.d_2) {
                a1_2 source = ((B5.j_2.d_2) node).b;
                // For this type the child list is field r, in the constructor slot after q; the
                // other types use t or o.
                ArrayList items = this.transformList(source.r, context);

                Object unused = a1_2.J;

                a1_2 copy = new a1_2(source.a_6, source.b_4, source.c_5, source.d_4, source.e_4, source.f_4,
                        source.g, source.h, source.i, source.j, source.k, source.l, source.m, source.n, source.o,
                        source.p, source.q, items, source.s, source.t, source.u, source.v, source.w, source.x,
                        source.y, source.z, source.A, source.B, source.C, source.D, source.E, source.F, source.G,
                        source.H, source.I);
                result = new B5.j_2.d_2(copy);
            } else if (node instanceof B5.j_2.j_3) {
                N1_2 source = ((B5.j_2.j_3) node).b;
                ArrayList items = this.transformList(source.o, context);

                Object unused = N1_2.G;

                N1_2 copy = new N1_2(source.a_6, source.b_4, source.c_5, source.d_4, source.e, source.f,
                        source.g, source.h, source.i, source.j, source.k, source.l, source.m, source.n, items,
                        source.p, source.q, source.r, source.s, source.t, source.u, source.v, source.w, source.x,
                        source.y, source.z, source.A, source.B, source.C, source.D, source.E, source.F);
                result = new B5.j_2.j_3(copy);
            } else if (node instanceof B5.j_2.n_2) {
                i3_2 source = ((B5.j_2.n_2) node).b;
                ArrayList items = new ArrayList();

                // Items here hold an optional child in c: a child with a non-null id throws, and a
                // null child keeps the item as it is.
                Iterator iterator = source.s.iterator();
                while (iterator.hasNext()) {
                    i3_2.f_2 item = (i3_2.f_2) iterator.next();
                    B5.j_2 child = item.c;
                    String id;
                    X_2 base;
                    if (child != null && (base = child.a()) != null) {
                        id = base.getId();
                    } else {
                        id = null;
                    }
                    if (id != null) {
                        throw null;
                    }

                    List transformed;
                    if (item.c == null) {
                        transformed = null;
                    } else {
                        transformed = this.transformNode(item.c, context);
                    }

                    // The item is rebuilt only when its child maps to exactly one node; zero or
                    // several results keep the original item and its old child.
                    if (transformed != null && transformed.size() == 1) {
                        item = new i3_2.f_2(item.a_6, item.b, (B5.j_2) transformed.get(0), item.d, item.e);
                    }
                    items.add(item);
                }

                Object unused = i3_2.E;

                i3_2 copy = new i3_2(source.a_6, source.b_4, source.c_5, source.d_4, source.e, source.f,
                        source.g, source.h, source.i, source.j, source.k, source.l, source.m, source.n, source.o,
                        source.p, source.q, source.r, items, source.t, source.u, source.v, source.w, source.x,
                        source.y, source.z, source.A, source.B, source.C, source.D);
                result = new B5.j_2.n_2(copy);
            } else if (node instanceof B5.j_2.o_2) {
                B5.j_2.o_2 wrapper = (B5.j_2.o_2) node;
                ArrayList items = new ArrayList();
                p3_2 source = wrapper.b;

                Iterator iterator = source.o.iterator();

                while (iterator.hasNext()) {
                    p3_2.e_2 item = (p3_2.e_2) iterator.next();
                    // The child in a_6 is always transformed, so transformNode's own id check
                    // applies to it.
                    List transformed = this.transformNode(item.a_6, context);
                    if (transformed.size() == 1) {
                        p3_2.e_2 replaced = new p3_2.e_2((B5.j_2) transformed.get(0), item.b, item.c);
                        items.add(replaced);
                    } else {
                        items.add(item);
                    }
                }

                Object unused = p3_2.K;

                p3_2 copy = new p3_2(source.a_6, source.b_4, source.c_5, source.d_4, source.e_4, source.f_4,
                        source.g_4, source.h_4, source.i, source.j, source.k, source.l, source.m, source.n, items,
                        source.p, source.q, source.r, source.s, source.t, source.u, source.v, source.w, source.x,
                        source.y, source.z, source.A, source.B, source.C, source.D, source.E, source.F, source.G,
                        source.H, source.I, source.J);
                result = new B5.j_2.o_2(copy);
            }

            return s3.a_2.g(result);
        }
    }

    /**
     * Concatenates the lists returned for each node, in order, so the output size is the sum of
     * the per-node list sizes; an empty input gives an empty list.
     */
    public ArrayList transformList(List nodes, y5.d_2 context) {
        ArrayList result = new ArrayList();
        Iterator iterator = nodes.iterator();

        while (iterator.hasNext()) {
            B5.j_2 node = (B5.j_2) iterator.next();
            result.addAll(this.transformNode(node, context));
        }

        return result;
    }

    /**
     * getType, getAmount and get(String) ignore state and inputs and return fixed answers: the
     * empty string, 1 and null.
     */
    @Override
    public String getType() {
        return "";
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public x5.b_2 get(String s) {
        return null;
    }
}
