/*
 * Runnable whose only work is one call to Locale.getAvailableLocales, with the result discarded.
 */
package oracle.jbo.dt.jdevx;

import java.util.Locale;

public class LocaleLoader implements Runnable {

  @Override
  public void run() {
    // The returned array is ignored; the call is made only for its loading work.
    Locale.getAvailableLocales();
  }
}
