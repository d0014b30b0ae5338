/*
 * Loads an icon from a classpath-relative path through this class's class loader.
 */
package org.util.swing.icon;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconUtils {

    public static Icon getIconResource(String path) {
        return new ImageIcon(IconUtils.class.getClassLoader().getResource(path));
    }
}
