/*
 * Runs one of several SDK calls on whatever thread executes it, choosing the call by taskType and
 * unpacking the arguments from four untyped slots. AdLoader.load builds a type 0 task from a
 * context, format, size listener and callback and passes it to an executor. Type 1 and every other
 * value cast the slots to different SDK types. The slots are final and are set only in the
 * constructor.
 */
package ads.loader;

import config.LoadFormat;
import config.RadioClickListener;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.internal.ads.KU;
import com.google.android.gms.internal.ads.YW;
import com.google.android.gms.internal.ads.dX;
import com.google.android.gms.internal.ads.gX;
import com.google.android.gms.internal.ads.mX;
import com.google.android.gms.internal.ads.nX;
import com.google.android.gms.internal.ads.xf;

public final class AdLoadTask implements Runnable 
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int taskType;
    
    /**
     * Each field is a generic slot whose type depends on taskType.
     */
    public AdLoadTask(Object first, Object second, Object third, Object fourth, int taskType) 
    {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    
    @Override
    public final void run() 
    {
        switch (this.taskType) 
        {
        case 0:
        {
        	// A null listener is allowed and passes null in place of its options.
        	final RadioClickListener adSize = (RadioClickListener) this.third;
            new xf((Context) this.first, (LoadFormat) this.second, ((adSize == null) ? null : adSize.options), 0).b((LoadCallback) this.fourth);
            break;
        }
        // second must be a Pair of Integer and gX; a wrong slot type fails here with
        // ClassCastException.
        case 1: 
        {
            ((KU) this.first).d.h.g((Integer) ((Pair) second).first, (gX) ((Pair) second).second, (YW) this.third, (dX) this.fourth);
            break;
        }
        // Any taskType other than 0 or 1 lands here, with first cast to mX and second cast to nX.
        default: 
        {
            ((nX) this.second).g(0, ((mX) this.first).a, (YW) this.third, (dX) this.fourth);
            break;
        }
        }
    }
}
