package premium;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import W5.b_2;

/**
 * Stand-in for the main object of the premium helper SDK (named here as another version's code
 * names it; U5.m_2 in another): its rating log, analytics, rate dialog, remote configuration,
 * premium offer and purchase state. Nothing is logged, sent or shown, the configuration is empty,
 * and there is no purchase.
 */
public final class PremiumHelper {
    public final RatingLog f = new RatingLog();
    public final Analytics h = new Analytics();
    public final RateDialogs m = new RateDialogs();
    public final Configuration g = new Configuration();

    public boolean h() {
        return false;
    }

    public static void n(PremiumHelper helper, String source) {
    }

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

    public static final class RateDialogs {
        public void f(FragmentManager fragmentManager, int theme, String source, Object onComplete) {
        }
    }

    public static final class Configuration {
        public String g(b_2 key) {
            return "";
        }
    }
}
