/*
 * Tests the example setup: the Window menu item toggling between show and hide, Spanish lookup and
 * the switch back to US English, and the maximize button tooltip. Expected strings come from
 * SwingUtil.getString, so they follow whichever bundle is active; the bundle test ends on
 * Locale.US, leaving that shared lookup in English for later tests.
 */
package org.util.mydoggy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JMenuItem;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.junit.Test;
import org.noos.xing.mydoggy.plaf.MyDoggyToolWindowManager;
import org.noos.xing.mydoggy.plaf.ui.cmp.TabbedContentPane;
import org.noos.xing.mydoggy.plaf.ui.util.SwingUtil;
import org.util.mydoggy.i18n.MyDoggyResourceBundle;

public class MyDoggyExampleTest {

    @Test
    public void menuItemShowsAndHidesTheToolWindow() throws Exception {
        MyDoggyToolWindowManager toolWindowManager = new MyDoggyToolWindowManager();
        // The frame is never shown; item zero of menu zero is the decorated hide action.
        JMenuItem menuItem = MyDoggyExample.createFrame(toolWindowManager).getJMenuBar().getMenu(0).getItem(0);

        assertMenuItem("@@tool.show", "Computer-Monitor-icon.png", menuItem);
        menuItem.doClick();
        assertTrue(toolWindowManager.getToolWindow("Tools").isVisible());
        assertMenuItem("@@tool.hide", "dialog_close.png", menuItem);
        menuItem.doClick();
        assertMenuItem("@@tool.show", "Computer-Monitor-icon.png", menuItem);
    }

    private static void assertMenuItem(String key, String iconName, JMenuItem menuItem) {
        assertEquals(SwingUtil.getString(key), menuItem.getText());
        // Matching only the end of the icon's string form avoids depending on the full resource
        // path.
        assertTrue(menuItem.getIcon().toString().endsWith(iconName));
    }

    @Test
    public void spanishFromProjectMessagesEnglishFromMyDoggyMessages() {
        MyDoggyResourceBundle resourceBundle = new MyDoggyResourceBundle(new Locale("es"));
        assertEquals("Ocultar", SwingUtil.getString("@@tool.hide"));
        assertEquals("Ocultar", resourceBundle.getString("@@tool.hide"));
        assertTrue(resourceBundle.keySet().contains("@@tool.hide"));

        resourceBundle.setLocale(Locale.US);
        assertEquals("Hide", SwingUtil.getString("@@tool.hide"));
    }

    @Test
    public void maximizeButtonReadsRestoreOnlyOnMaximizedContent() throws Exception {
        MyDoggyToolWindowManager toolWindowManager = new MyDoggyToolWindowManager();
        MyDoggyExample.createFrame(toolWindowManager).setVisible(true);
        TabbedContentPane tabbedContentPane = MyDoggyExample.getTabbedContentPane(toolWindowManager);
        // Painting synchronously makes the pane record where each part of its aggregate icon was
        // drawn; index 3 is then taken as the maximize button.
        tabbedContentPane.paintImmediately(tabbedContentPane.getBounds());
        Point maximizeButton = ((TabbedContentPane.ExMultipleAggregateIcon) FieldUtils.readField(tabbedContentPane, "aggregateIcon", true))
            .getLastPaintedRecAt(3).getLocation();

        assertEquals(SwingUtil.getString("@@tabbed.page.maximize"), moveTo(tabbedContentPane, maximizeButton));
        toolWindowManager.getContentManager().getContent(0).setMaximized(true);
        assertEquals(SwingUtil.getString("@@tabbed.page.restore"), moveTo(tabbedContentPane, maximizeButton));
        // A point at the bottom-left, away from the buttons, is expected to yield no tooltip.
        assertNull(moveTo(tabbedContentPane, new Point(1, tabbedContentPane.getHeight() - 2)));
    }

    private static String moveTo(TabbedContentPane tabbedContentPane, Point point) {
        // Shifting by one pixel each way puts the point inside the button rectangle rather than on
        // its top-left edge.
        MouseEvent mouseEvent = new MouseEvent(tabbedContentPane, MouseEvent.MOUSE_MOVED, 0, 0, point.x + 1, point.y + 1, 0, false);
        // dispatchEvent hands the move to the installed motion listener before the tooltip is
        // read.
        tabbedContentPane.dispatchEvent(mouseEvent);
        return tabbedContentPane.getToolTipText(mouseEvent);
    }
}
