/*
 * Shared locale constants; Spanish and Portuguese are built from language codes alone, without
 * country.
 */
package org.util.i18n;

import java.util.Locale;

public class UtilLocale {

    public static final Locale FRENCH = Locale.FRENCH;

    public static final Locale SPANISH = new Locale("es");

    public static final Locale PORTUGUESE = new Locale("pt");
}
