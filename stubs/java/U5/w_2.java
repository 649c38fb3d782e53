package U5;

import androidx.appcompat.app.AppCompatActivity;

import premium.PremiumHelper;

/**
 * Stand-in for an obfuscated task of the premium helper SDK, started from the last row of another
 * version's settings screen. The stand-in launcher kotlinx.coroutines.n0_2 never runs it.
 */
public final class w_2 {
    public w_2(PremiumHelper helper, AppCompatActivity activity, Object continuation) {
    }
}
