/*
 * Demo frame for the MyDoggy add-ons: it sets up the message bundle for the locale given as first
 * argument, then builds a tool window manager with one left-anchored tool window and two content
 * tabs. The tabbed content pane is reached by reflection so the tab mouse motion listener can be
 * installed on it. A Window menu offers a decorated hide action for the tool window. The test
 * class reuses createFrame and getTabbedContentPane to drive the same setup.
 */
package org.util.mydoggy;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.noos.xing.mydoggy.ToolWindow;
import org.noos.xing.mydoggy.ToolWindowAction;
import org.noos.xing.mydoggy.ToolWindowAnchor;
import org.noos.xing.mydoggy.ToolWindowType;
import org.noos.xing.mydoggy.plaf.MyDoggyToolWindowManager;
import org.noos.xing.mydoggy.plaf.ui.cmp.TabbedContentPane;
import org.util.mydoggy.i18n.MyDoggyResourceBundle;
import org.util.mydoggy.plaf.ui.content.TabbedContentPaneMouseMotionListener;

public class MyDoggyExample {

    public static void main(String[] args) throws Exception {
        // A missing first argument fails here; the bundle is constructed before the manager and is
        // not kept.
        new MyDoggyResourceBundle(new Locale(args[0]));
        createFrame(new MyDoggyToolWindowManager()).setVisible(true);
    }

    static JFrame createFrame(MyDoggyToolWindowManager toolWindowManager) throws Exception {
        ToolWindow toolWindow = toolWindowManager.registerToolWindow("Tools", "Tools", null, new JLabel("Tools"), ToolWindowAnchor.LEFT);
        toolWindow.setAvailable(true);
        toolWindowManager.getContentManager().addContent("first", "First", null, new JLabel("First"), "First");
        toolWindowManager.getContentManager().addContent("second", "Second", null, new JLabel("Second"), "Second");
        TabbedContentPaneMouseMotionListener.installTabbedContentPaneMouseMotionListener(getTabbedContentPane(toolWindowManager));

        JFrame frame = new JFrame("MyDoggy add-ons");
        frame.setJMenuBar(new JMenuBar());
        frame.getJMenuBar().add(new JMenu("Window")).add(new HideToolWindowActionDecorator(
            toolWindow.getTypeDescriptor(ToolWindowType.DOCKED).getToolWindowAction(ToolWindowAction.HIDE_ACTION_ID)));
        frame.add(toolWindowManager);
        frame.setSize(800, 600);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        return frame;
    }

    static TabbedContentPane getTabbedContentPane(MyDoggyToolWindowManager toolWindowManager) throws Exception {
        // Reads the private tabbedContentPane field of the content manager UI, forcing access.
        return (TabbedContentPane) FieldUtils.readField(toolWindowManager.getContentManager().getContentManagerUI(), "tabbedContentPane", true);
    }
}
