/*
 * Serves message lookups from one bundle that is shared through a static holder and the UIManager
 * key "mydoggy.resourceBundle". The holder reads that key when it is first touched. setLocale then
 * picks a base name by language, loads that bundle, stores it in the holder and writes it back
 * under the same key, so every instance and every UIManager reader share the last bundle chosen.
 */
package org.util.mydoggy.i18n;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;

import org.util.i18n.Localized;
import org.util.i18n.UtilLocale;

public class MyDoggyResourceBundle extends ResourceBundle implements Localized {

    /**
     * The holder's field is static, so a locale set through any instance replaces the bundle for
     * all of them.
     */
    private static class LazyHolder {
        private static ResourceBundle MY_DOGGY_BUNDLE = (ResourceBundle) UIManager.get("mydoggy.resourceBundle");
    }

    /**
     * Without a locale, lookups use whatever bundle was registered under the UIManager key before
     * the holder was first accessed.
     */
    public MyDoggyResourceBundle() {
    }

    public MyDoggyResourceBundle(Locale locale) {
        setLocale(locale);
    }

    public static void initializeMyDoggyResourceBundle(ResourceBundle resourceBundle) {
        UIManager.put("mydoggy.resourceBundle", resourceBundle);
    }

    @Override
    public Enumeration<String> getKeys() {
        return LazyHolder.MY_DOGGY_BUNDLE.getKeys();
    }

    @Override
    protected Object handleGetObject(String key) {
        return LazyHolder.MY_DOGGY_BUNDLE.getObject(key);
    }

    @Override
    public void setLocale(Locale locale) {
        // French, Spanish and Portuguese load this project's message bundle, while any other
        // language, German for example, loads the bundle under the org.noos.xing package.
        if (locale.getLanguage().equals(UtilLocale.FRENCH.getLanguage()) ||
            locale.getLanguage().equals(UtilLocale.SPANISH.getLanguage()) ||
            locale.getLanguage().equals(UtilLocale.PORTUGUESE.getLanguage()))
            LazyHolder.MY_DOGGY_BUNDLE = getBundle("org.util.mydoggy.resources.messages.messages", locale);
        else
            LazyHolder.MY_DOGGY_BUNDLE = getBundle("org.noos.xing.mydoggy.plaf.ui.messages.messages", locale);

        initializeMyDoggyResourceBundle(LazyHolder.MY_DOGGY_BUNDLE);
    }
}
