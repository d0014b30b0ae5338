/*
 * Forwards both mouse motion callbacks unchanged to the wrapped listener, so a subclass can
 * override one callback and still call super to keep the wrapped behaviour.
 */
package org.util.awt.event;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class MouseMotionDecorator implements MouseMotionListener {

    private final MouseMotionListener mouseMotionListener;

    public MouseMotionDecorator(MouseMotionListener mouseMotionListener) {
        this.mouseMotionListener = mouseMotionListener;
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        mouseMotionListener.mouseDragged(e);
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        mouseMotionListener.mouseMoved(e);
    }
}
