/*
 * Creates a new SessionTracker on each get from an action binder, a tracker and the adsComponent
 * of the activity module held by a ClockProvider.
 */
package app.injection;

import L4.ActionBinder;

import com.yandex.mobile.ads.impl.mp;

import j2.ClockProvider;

import s4.ActivityModule;
import s4.SessionTracker;

public final class SessionProvider implements s6.Provider<SessionTracker> {
  public SessionProvider(ClockProvider module,
      s6.Provider<ActionBinder> navigatorSource,
      s6.Provider<A4.Tracker> tickerSource) {
    this.navigatorSource = navigatorSource;
    this.moduleSource = module;
    this.tickerSource = tickerSource;
  }

  public final s6.Provider<ActionBinder> navigatorSource;

  public final ClockProvider moduleSource;

  public final s6.Provider<A4.Tracker> tickerSource;

  @Override
  public final SessionTracker get() {
    ActionBinder navigator = navigatorSource.get();
    // The cast throws ClassCastException if the ClockProvider's module is not an ActivityModule.
    mp analytics = ((ActivityModule) moduleSource.module).adsComponent;
    A4.Tracker ticker = tickerSource.get();
    return new SessionTracker(navigator, analytics, ticker);
  }
}
