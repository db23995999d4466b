/*
 * Draws a fixed-size header strip with bold text over a gradient that fades from white into the
 * background, and an optional logo at the right. Banner holds the label and forwards text, icon
 * and background changes to it. HeaderLabel paints the logo through a CellRendererPane, fills the
 * gradient over the remaining width, then lets JLabel draw the text.
 */
package oracle.assistants.appfwk.ui.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.CellRendererPane;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Banner extends JPanel {
    /**
     * All three size getters return this one shared instance, so any layout sees 100 by 62 as the
     * preferred, minimum and maximum size.
     */
    private static Dimension BANNER_SIZE = new Dimension(100, 62);

    private HeaderLabel headerLabel;

    public Banner() {
        super();
        buildUI();
    }

    public void setText(String text) {
        headerLabel.setText(text);
    }

    public void setIcon(Icon icon) {
        headerLabel.setLogo(icon);
    }

    protected void buildUI() {
        headerLabel = new HeaderLabel();

        setLayout(new BorderLayout());
        add(headerLabel);
    }

    public void setBackground(Color bg) {
        super.setBackground(bg);

        // The superclass constructor can call setBackground before buildUI creates the label, so
        // the null check lets those early calls through.
        if (headerLabel != null) {
            headerLabel.setBackground(bg);
        }
    }

    public Dimension getPreferredSize() {
        return BANNER_SIZE;
    }

    public Dimension getMaximumSize() {
        return BANNER_SIZE;
    }

    public Dimension getMinimumSize() {
        return BANNER_SIZE;
    }

    private static class HeaderLabel extends JLabel {
        private HeaderLogo headerLogo;
        private CellRendererPane cellRendererPane;
        private RenderingHints renderHints;

        public HeaderLabel() {
            super();

            // Not opaque, so JLabel does not fill its own background over the gradient drawn in
            // paintComponent.
            setOpaque(false);
            setBorder(BorderFactory.createEmptyBorder(0, 7, 0, 0));

            headerLogo = new HeaderLogo();
            cellRendererPane = new CellRendererPane();
            renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                             RenderingHints.VALUE_ANTIALIAS_ON);
            renderHints.put(RenderingHints.KEY_RENDERING,
                            RenderingHints.VALUE_RENDER_QUALITY);
        }

        public void setLogo(Icon icon) {
            headerLogo.setIcon(icon);
        }

        public void addNotify() {
            super.addNotify();

            // The flag limits the enlargement to the first addNotify: a 12 point font becomes bold
            // (int)(12 * 1.3) = 15, and later re-adds leave it alone.
            if (_doInit) {
                _doInit = false;

                Font f = getFont();
                setFont(new Font(f.getName(), f.getStyle() | Font.BOLD,
                                 (int)(f.getSize() * 1.3)));
            }
        }

        public void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D)g;

            int width = getWidth();
            int gw = width;

            Icon icon = headerLogo.getIcon();
            if (icon != null) {
                // With a 300 pixel label and a 40 pixel icon, gw is 260, the logo is stamped from
                // x 261 and the gradient covers x 0 to 260.
                gw -= icon.getIconWidth();

                Rectangle area = new Rectangle();
                area.x = gw + 1;
                area.y = 0;
                area.width = icon.getIconWidth();
                area.height = getHeight();

                cellRendererPane.paintComponent(g2, headerLogo, this, area);
            }

            g2.setRenderingHints(renderHints);

            GradientPaint gradientPaint =
                new GradientPaint(0, 0, Color.white, gw, 0, getBackground());
            g2.setPaint(gradientPaint);
            g.fillRect(0, 0, gw, getHeight());

            // Runs last so the text is drawn on top of the gradient.
            super.paintComponent(g);
        }

        private boolean _doInit = true;
    }

    private static class HeaderLogo extends JLabel {
        public HeaderLogo() {
            super();
        }

        public void setIcon(Icon icon) {
            super.setIcon(icon);
            // Hidden whenever the icon is null.
            setVisible(getIcon() != null);
        }
    }

}
