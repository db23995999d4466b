package oracle.assistants.appfwk.util.swing;

import java.awt.Font;
import java.io.StringReader;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * A wrapper class that provides access to the HTMLDocument for a JTextPane.
 *
 */
public class HtmlPane extends JTextPane {
    // logger
    private static Logger logger = Logger.getLogger(HtmlPane.class.getName());
    
    private HTMLDocument htmlDocument;//the document to which our HTML goes
    private String resourcePath;
    
    /**
     * Constructor.
     */
    public HtmlPane() {
        super();
        
        setEditable(false);
        setContentType("text/html");
        
        //get a handle to the HTMLDocument
        htmlDocument = (HTMLDocument)getDocument();
        StyleSheet stylesheet = htmlDocument.getStyleSheet();
        StringBuffer cssBuffer = new StringBuffer();
        Font font = getFont();
        // body text uses the component's font
        cssBuffer.append("body {font-size: " + font.getSize() + ";font-family: "+ font.getFamily() +"}");
        StringReader reader = new StringReader(cssBuffer.toString()); 

        // load the CSS rules from the reader
        try {
            stylesheet.loadRules( reader, null);
        } catch ( Exception e ) {
            logger.log( Level.WARNING, "Failed to set the CSS.", e );
        } finally {
            reader.close();
        }
        
        addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                HyperlinkEvent.EventType et = e.getEventType();
                if (et == HyperlinkEvent.EventType.ACTIVATED) {
                    String href = e.getDescription();
                    if (href != null && href.startsWith("#")) {
                        scrollToReference(href.substring(1));
                    }
                }
            }
        });        
    }
    
    /**
     * Obtain the document model associated with this HTML pane.
     *
     * @return HTML document.
     */
    public HTMLDocument getHtmlDocument() {
        return htmlDocument;
    }
    
    /**
     * Sets the resource path to be used to resolve URL references, such
     * as those used on the HREF and SRC attributes.
     *
     * @param resourcePath resource path.
     */
    public void setResourcePath(String resourcePath) {
        URL baseUrl = getClass().getResource(resourcePath);
        if ( baseUrl != null ) {
            htmlDocument.setBase(baseUrl);
        } else {
            throw new IllegalArgumentException(resourcePath);
        }
        this.resourcePath = resourcePath;
    }

    /**
     * Gets the resource path used to resolve URL references,
     * as those used on the HREF and SRC attributes.
     *
     * @return resource path.
     */    
    public String getResourcePath() {
        return this.resourcePath;
    }


}
