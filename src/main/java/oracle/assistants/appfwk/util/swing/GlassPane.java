package oracle.assistants.appfwk.util.swing;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Glass pane for dialogs written with the Swing API.
 * The glass pane is just a container for all different layers
 * placed on the glass pane.
 *
 **/
public class GlassPane extends JPanel {
    /**
     * Layer on the glass to show the application is busy processing the user's request.
     */
    public static int STATUS = JLayeredPane.MODAL_LAYER;
    /**
     * Bottom-most layer of the Glass pane
     * @see javax.swing.JLayeredPane#DEFAULT_LAYER
     */
    public static int BOTTOM_MOST = JLayeredPane.DEFAULT_LAYER;
    /**
     * Top-most layer of the Glass pane
     * @see javax.swing.JLayeredPane#DRAG_LAYER
     */
    public static int TOP_MOST = JLayeredPane.DRAG_LAYER;

    private int zOrder;

    /**
     * Returns an instance of the glass pane used with a window that implements RootPaneContainer.
     *
     * @param container control that includes (paints parts of the control) the glass pane.
     * @return glass pane instance.
     */
    public static GlassPane getInstance(Window container) {
        RootPaneContainer rpc = null;
        if (container instanceof RootPaneContainer) {
            rpc = (RootPaneContainer)container;
            return getInstance(rpc);
        } else {
            throw new IllegalArgumentException("Glasspane is supported only for Java Swing components");
        }
    }
    
    /**
     * Returns an instance of the glass pane used with the given control.
     * It looks for the control's window ancestor and then obtains an instance of
     * the window's glass pane.
     *
     * @param container control that includes (paints parts of the control) the glass pane.
     * @return glass pane instance.
     */
    public static GlassPane getInstance(JComponent container) {
        Window owner = SwingUtilities.windowForComponent(container);
        return getInstance(owner);
    }
    
    /**
    * Returns an instance of the glass pane used with the given container.
    *
    * @param container control that includes (paints parts of the control) the glass pane.
    * @return glass pane instance.
    */
    public static synchronized GlassPane getInstance(RootPaneContainer container) {
        GlassPane result = null;
        Component glasspane = container.getGlassPane();
        if ( !(glasspane instanceof GlassPane) ) {
            result = new GlassPane();
            container.setGlassPane(result);
            result.setVisible(false);
        }
        else {
            result = (GlassPane)glasspane;
        }
        return result;
    }
    
    private JLayeredPane layeredPane; 
    
    private GlassPane() {
        zOrder = JLayeredPane.PALETTE_LAYER;
        layeredPane = new JLayeredPane();
        setOpaque(false);
        setLayout(new BorderLayout());
        add(layeredPane);
        
        // visibility monitor is used to determine if any component is showing on the glass
        // pane, if so, make the glasspane visible
        visibilityMonitor = new ComponentAdapter () {
            public void componentHidden(ComponentEvent e) {
                visibleComponentCount--;
                if ( visibleComponentCount == 0 )
                    setVisible(false);
            }

            public void componentShown(ComponentEvent e) {
                visibleComponentCount++;
                if ( visibleComponentCount > 0 )
                    setVisible(true);
            }
        };
        
        // put the visibility monitor on the layered pane
        layeredPane.addContainerListener(new ContainerListener () {
            public void componentAdded(ContainerEvent evt) {
               Component glassLayer = evt.getChild();
                glassLayer.addComponentListener(visibilityMonitor);
                if ( glassLayer.isVisible()) {
                    visibleComponentCount++;
                    setVisible(true);
                }
                addComponentListener(new ComponentResizer(glassLayer));
            }
            
            public void componentRemoved(ContainerEvent evt) {
                Component component = evt.getChild();
                component.removeComponentListener(visibilityMonitor);
                if ( component.isVisible() ) {
                    visibleComponentCount--;
                    if ( visibleComponentCount == 0 )
                        setVisible(false);
                }
                // drop the resizer bound to the removed layer
                ComponentListener[] listeners = getComponentListeners();
                for (ComponentListener cl : listeners ) {
                   if ( cl instanceof ComponentResizer ) {
                        ComponentResizer resizer = (ComponentResizer)cl;
                        if ( resizer.getComponent() == component ) {
                            removeComponentListener (cl);
                        }
                    }
                }
            }
        });
        
        // monitor the cursor movements
        cursorMonitor = new CursorMonitor();
        addComponentListener(new ComponentAdapter() {
            public void componentHidden(ComponentEvent componentEvent) {
                // glass pane is not visible
                Toolkit.getDefaultToolkit().removeAWTEventListener(cursorMonitor);
            }
            
            public void componentShown(ComponentEvent componentEvent) {
                // glass pane is visible:
                // * start monitoring the mouse
                Toolkit.getDefaultToolkit().addAWTEventListener(cursorMonitor, AWTEvent.COMPONENT_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
            }
        });
    }
    
    /**
     * Moves the component (must have been added previously to the glass pane)
     * to the top-most position in the Z-order.
     *
     * @param component component added to this glass pane.
     */
    public void moveToFront(JComponent component) {
        layeredPane.moveToFront(component);
    }

    /**
     * Moves the component (must have been added previously to the glass pane)
     * to the bottom-most position in the Z-order.
     *
     * @param component component added to this glass pane.
     */
    public void moveToBack(JComponent component) {
        layeredPane.moveToBack(component);
    }
    
    /**
     * Adds a layer at the given Z-order.
     *
     * @param component component to be added.
     * @param zOrder layer to place the component on.
     */
    public void addLayer(JComponent component, int zOrder) {
        // resize the component accordingly
        Dimension size = getParent().getSize();
        component.setBounds(0,0,size.width, size.height);
        layeredPane.add(component, zOrder);
        layeredPane.setLayer(component, zOrder);
    }

    /**
     * Obtain a Z-order.
     *
     * @return z-order of the next layer.
     */
    private int getZOrder () {        
        int index = zOrder;
        zOrder++;
        if ( zOrder == JLayeredPane.MODAL_LAYER) {
            zOrder = JLayeredPane.PALETTE_LAYER;
        }
        return index;
    }

    /**
     * Adds the component to this glass pane at the next available Z-order.
     *
     * @param component component to be added.
     * @return zOrder used to place the given component.
     */
    public int addLayer(JComponent component) {
        int zOrder = getZOrder();
        addLayer(component, zOrder);
        return zOrder;
    }

    /**
     * Gets the layer at the given Z-order.
     *
     * @return component placed at the given layer.
     */
    public JComponent getLayer(int zOrder) {
        Component[] comps = layeredPane.getComponentsInLayer(zOrder);
        if (comps != null && comps.length > 0)
            return (JComponent)comps[0];
        else
            return null;
    }

    /**
     * Monitor the cursor movements.  Updates the cursor on the Glass Pane
     * to the same cursor of the selected component.
     */
    private class CursorMonitor implements AWTEventListener {
        public void eventDispatched(AWTEvent anAWTEvent) {
            Object source = anAWTEvent.getSource();
            if (source instanceof Component) {
                Component comp = (Component)source;
                Cursor cursor = comp.getCursor();
                GlassPane.this.setCursor(cursor);
            }
        }
        
    }
    
    private int visibleComponentCount = 0;
    
    private ComponentListener visibilityMonitor;

    private CursorMonitor cursorMonitor;
    
    private class ComponentResizer extends ComponentAdapter {
        private Component component;
        
        public ComponentResizer (Component component) {
            this.component = component;
        }
        
        public Component getComponent() {
            return this.component;
        }
        
        public void componentResized(ComponentEvent e) {
            Dimension size = e.getComponent().getParent().getSize();
            component.setBounds(0,0,size.width, size.height);
        }
    }
}
