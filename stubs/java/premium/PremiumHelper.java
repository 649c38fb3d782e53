package premium;

import android.os.Bundle;

/**
 * Stand-in for the main object of the premium helper SDK (named here as another version's code
 * names it): its rating log and its analytics. Nothing is logged or sent.
 */
public final class PremiumHelper {
    public final RatingLog f = new RatingLog();
    public final Analytics h = new Analytics();

    public static final class a_2 {
        private static final PremiumHelper INSTANCE = new PremiumHelper();

        public static PremiumHelper a() {
            return INSTANCE;
        }
    }

    public static final class RatingLog {
        public void l(String choice) {
        }
    }

    public static final class Analytics {
        public void q(String event, Bundle... params) {
        }
    }
}
