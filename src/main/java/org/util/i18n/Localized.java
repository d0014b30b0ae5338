/*
 * Contract for objects whose shown text can be switched to another locale.
 */
package org.util.i18n;

import java.util.Locale;

public interface Localized {

    void setLocale(Locale locale);
}
