package oracle.jbo.dt.jdevx.ui.editors.common;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Provides a scroll pane for the pages of a JeoPagedEditor
 */
public class JeoPageScrollPane extends JScrollPane {
    JeoPagedEditor mEditor;
    
	/**
	 * Creates a scroll pane.
	 * 
	 * @see #getViewport
	 * @see javax.swing.JViewport
	 */
	public JeoPageScrollPane (JeoPagedEditor ed) {
		super();
	    mEditor = ed;
	    
	    // Adjust background colors
	    JeoEditorPage.initBackgroundColor(this);
		 
	 	// Reset border
	    Border border = BorderFactory.createEmptyBorder();
	    setBorder(border);
		
	    // Increase unit increment
	    getVerticalScrollBar().setUnitIncrement(20);
	    getHorizontalScrollBar().setUnitIncrement(20);
	}
   
	/**
	 * Returns the preferred size of the panel.
	 */
	public Dimension getPreferredSize() {
		// Width is capped at 5 pixels below the enclosing viewport width and height at 220. For
		// example, a 600-wide viewport caps a 900x400 request at 595x220.
		Dimension d = super.getPreferredSize ();
		Dimension viewportSize = DtuUtil.getParentViewportSize(this);
		
        // Adjust width
        if (d.width > viewportSize.width - 5)
            d.width = viewportSize.width - 5;

        // Adjust height
        if (d.height > 220)
            d.height = 220;
      
		return d;
	}
   
	/**
	 * Returns the panel's maximum size.
	 */
	public Dimension getMaximumSize() {
	    // Uses the same caps as getPreferredSize, so a layout that honours maximum size cannot
	    // stretch the pane past them either.
	    Dimension d = super.getMaximumSize ();
		Dimension viewportSize = DtuUtil.getParentViewportSize(this);
		
        // Adjust width
        if (d.width > viewportSize.width - 5)
            d.width = viewportSize.width - 5;

        // Adjust height
        if (d.height > 220)
            d.height = 220;

		return d;
	}
} // class JeoPageScrollPane
