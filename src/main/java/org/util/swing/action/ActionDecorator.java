/*
 * Runs the wrapped action on each event while keeping its own name, icon and enabled state, not
 * the wrapped one's.
 */
package org.util.swing.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class ActionDecorator extends AbstractAction {

    private final Action action;

    public ActionDecorator(Action action) {
        this.action = action;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        action.actionPerformed(e);
    }
}
