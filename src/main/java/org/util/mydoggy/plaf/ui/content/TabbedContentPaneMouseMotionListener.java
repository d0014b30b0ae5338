/*
 * Swaps a tab pane's mouse-over-tab listener for a wrapper that, after the superclass handling,
 * rewrites the tab tooltip when the pointer is over the maximize area of a maximized content.
 * installTabbedContentPaneMouseMotionListener must be called on a pane to put the wrapper in
 * place. mouseMoved then finds the tab under the pointer, and isMaximizeFired tests the pointer
 * against the painted rectangle of the aggregate icon. Both that icon and the tooltip field are
 * private to the pane and are reached by reflection.
 */
package org.util.mydoggy.plaf.ui.content;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Field;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import lombok.SneakyThrows;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentUI;
import org.noos.xing.mydoggy.plaf.ui.cmp.TabbedContentPane;
import org.noos.xing.mydoggy.plaf.ui.util.SwingUtil;
import org.util.awt.event.MouseMotionDecorator;

public class TabbedContentPaneMouseMotionListener extends MouseMotionDecorator implements MouseMotionListener {

    private final TabbedContentPane tabbedContentPane;

    public TabbedContentPaneMouseMotionListener(MouseMotionListener mouseMotionListener, TabbedContentPane tabbedContentPane) {
        super(mouseMotionListener);
        this.tabbedContentPane = tabbedContentPane;
    }

    /**
     * The loop runs over the array returned by getMouseMotionListeners, so removing and adding
     * listeners inside it does not change what is visited; each matching listener is replaced in
     * turn, and a pane without one is left unchanged.
     */
    public static void installTabbedContentPaneMouseMotionListener(TabbedContentPane tabbedContentPane) {
        for (MouseMotionListener mouseMotionListener : tabbedContentPane.getMouseMotionListeners()) {
            if (mouseMotionListener instanceof TabbedContentPane.MouseOverTabListener) {
                tabbedContentPane.removeMouseMotionListener(mouseMotionListener);
                tabbedContentPane.addMouseMotionListener(
                    new TabbedContentPaneMouseMotionListener(mouseMotionListener, tabbedContentPane)
                );
            }
        }
    }

    /**
     * Returns the view of the first JViewport child if there is one, otherwise the pane itself;
     * the pointer is mapped into this component before the icon test.
     */
    protected Component getDestination() {
        int size = tabbedContentPane.getComponentCount();
        for (int i = 0; i < size; i++) {
            if (tabbedContentPane.getComponent(i) instanceof JViewport) {
                return ((JViewport) tabbedContentPane.getComponent(i)).getView();
            }
        }
        return tabbedContentPane;
    }

    @SneakyThrows
    private boolean isMaximizeFired(ContentUI contentUI, Point point) {
        Point relativeMousePoint = SwingUtilities.convertPoint(tabbedContentPane, point, getDestination());
        // the aggregate icon is protected in TabbedContentPane, so it is read by reflection
        final Field aggregateIconField = FieldUtils.getDeclaredField(TabbedContentPane.class, "aggregateIcon", true);
        TabbedContentPane.ExMultipleAggregateIcon aggregateIcon = (TabbedContentPane.ExMultipleAggregateIcon) aggregateIconField.get(tabbedContentPane);
        // The rectangle is taken at index 3 of the icon's last painted rectangles, and null means
        // none is recorded there, which makes the test fail.
        Rectangle iconBounds = aggregateIcon.getLastPaintedRecAt(3);
        // Only the horizontal position is compared, and strictly: with bounds x 100 and width 16,
        // an x of 101 to 115 matches while 100 or 116 does not. Either the mapped point or the raw
        // point may match.
        return iconBounds != null &&
            contentUI.isMaximizable() && tabbedContentPane.isShowMaximize() &&
            (relativeMousePoint.getX() > iconBounds.x && relativeMousePoint.getX() < (iconBounds.x + iconBounds.width) ||
             point.getX() > iconBounds.x && point.getX() < (iconBounds.x + iconBounds.width));
    }

    @Override
    @SneakyThrows
    public void mouseMoved(MouseEvent e) {
        // Superclass handling runs first, so the restore text written below replaces any tooltip
        // set during it rather than the other way round.
        super.mouseMoved(e);

        final Field currentToolTipField = FieldUtils.getDeclaredField(TabbedContentPane.class, "currentToolTip", true);

        // indexAtLocation gives -1 when the pointer is over no tab, and then nothing further is
        // changed.
        int tabIndex = tabbedContentPane.indexAtLocation(e.getX(), e.getY());
        if (tabIndex != -1) {
            Content content = tabbedContentPane.getContentAt(tabIndex);
            // For a content that is not maximized, or a pointer outside the maximize area, the
            // tooltip field is left untouched here.
            if (isMaximizeFired(content.getContentUI(), e.getPoint())) {
                // a maximized content shows "restore" instead of "maximize"
                if (content.isMaximized())
                    currentToolTipField.set(tabbedContentPane, SwingUtil.getString("@@tabbed.page.restore"));
            }
        }
    }

}
