/*
 * Keeps a tool window show/hide action's label and icon in step with the window's visibility. The
 * constructor wraps the action, sets its action command, then reads the current visibility once
 * and registers a listener on the "visible" property that repeats the same two updates, so both
 * stay current after any later change.
 */
package org.util.mydoggy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;

import org.noos.xing.mydoggy.ToolWindow;
import org.noos.xing.mydoggy.ToolWindowAction;
import org.noos.xing.mydoggy.plaf.ui.util.SwingUtil;
import org.util.swing.action.ActionDecorator;
import org.util.swing.icon.IconUtils;

public class HideToolWindowActionDecorator extends ActionDecorator {

    public HideToolWindowActionDecorator(ToolWindowAction toolWindowAction) {
        super(toolWindowAction);
        putValue(ActionDecorator.ACTION_COMMAND_KEY, "menu.visible");
        initialize(toolWindowAction.getToolWindow());
    }

    private Icon getHideIcon() {
        return IconUtils.getIconResource("org/util/resources/icons/16x16/dialog_close.png");
    }

    /**
     * A visible window is paired with the close icon, and a hidden one with the monitor icon.
     */
    private Icon getIcon(ToolWindow toolWindow) {
        return toolWindow.isVisible() ? getHideIcon() : getShowIcon();
    }

    private String getName(ToolWindow toolWindow) {
        return toolWindow.isVisible() ? SwingUtil.getString("@@tool.hide") : SwingUtil.getString("@@tool.show");
    }

    private Icon getShowIcon() {
        return IconUtils.getIconResource("org/util/resources/icons/16x16/Computer-Monitor-icon.png");
    }

    private void initialize(final ToolWindow toolWindow) {
        putValue(ActionDecorator.NAME, getName(toolWindow));
        putValue(ActionDecorator.SMALL_ICON, getIcon(toolWindow));

        // The listener keeps the final toolWindow reference and recomputes from its current state
        // rather than from the event's old or new values.
        toolWindow.addPropertyChangeListener("visible", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                putValue(ActionDecorator.NAME, getName(toolWindow));
                putValue(ActionDecorator.SMALL_ICON, getIcon(toolWindow));
            }
        });
    }
}
