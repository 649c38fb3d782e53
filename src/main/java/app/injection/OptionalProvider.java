/*
 * Supplies an OptionValueHolder built from a second factory's builder only when a Boolean from the
 * first factory is true, and null otherwise.
 */
package app.injection;

import I2.ContextFactory;

import o5.OptionValueHolder;

import s4.OptionBuilderFactory;

public final class OptionalProvider implements s6.Provider<OptionValueHolder> {
  public OptionalProvider(ContextFactory flagSource, OptionBuilderFactory optionSource) {
    this.flagSource = flagSource;
    this.optionSource = optionSource;
  }

  public final ContextFactory flagSource;

  public final OptionBuilderFactory optionSource;

  @Override
  public final OptionValueHolder get() {
    // Both sources are read on every call, even when the flag is false.
    boolean flag = (Boolean) flagSource.get();
    OptionValueHolder.Builder builder = (OptionValueHolder.Builder) optionSource.get();
    return flag ? new OptionValueHolder(builder) : null;
  }
}
