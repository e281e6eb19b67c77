package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Dimension;
import java.net.URL;

import oracle.jbo.dt.common.controls.FindUrlHyperLinkButton;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObjectReference;

/**
 * A link to a BaseObject referenced in other component
 */
public class JecRefHyperLink extends FindUrlHyperLinkButton
{
    /**
     * Constructs the reference hyper link.
     * set source to empty
     */
    public JecRefHyperLink()
    {
        // The superclass needs a URL, so the placeholder is passed. mURL stays null until setURL
        // is called.
        super("", bogusURL);
        mURL = null;
    }
    
    /**
     * Constructs the reference hyper link.
     */
    public JecRefHyperLink(JboObjectReference objRef)
    {
        super(objRef.getReferencedObjectFullName(), bogusURL);
        setReference(objRef);
    }

    /**
     * Returns the URL to display in a browser when the link is clicked.
     */
    protected URL getUrl()
    {
      // Lookup order: the referenced object's XML file, then the URL from setURL, then the
      // placeholder.
      if (mRef != null)
      {
        JboBaseObject owner = mRef.getOwningBaseObject();
        JboBaseObject object = (JboBaseObject)mRef.getReferencedObjectNoException(owner);
        
        if (object != null)
        {
          return object.getXMLFileURL();
        }
      }
      if (mURL != null)
        return mURL;
        
      return bogusURL;
    }

    /**
     * Returns the reference.
     */
    public JboObjectReference getReference()
    {
        return mRef;
    }

    /**
     * Sets the reference.
     */
    public void setReference(JboObjectReference objRef)
    {
        mRef = objRef;
        
        // A null reference or an empty name shows a generic tooltip from the resources.
        String refName = (objRef != null) ? objRef.getReferencedObjectFullName() : "";
        
        if (refName != null && refName.length() > 0)
            setToolTipText(refName);
        else
            setToolTipText(Res.getString(Res.UNDEFINED));
    }

    public void setURL(URL url)
    {
          mURL = url;
    }

    public Dimension getPreferredSize()
    {
        Dimension dim = super.getPreferredSize();
        // The width is pinned to 10 whatever the text; only the height comes from the superclass.
        dim.width = 10;
        
        return dim;
    }
    
    public Dimension getMinimumSize()
    {
        Dimension dim = super.getMinimumSize();
        // Same pinned width as the preferred size.
        dim.width = 10;
        
        return dim;
    }
    
    
    /* The reference */
    protected JboObjectReference mRef = null;
    protected URL mURL;
    /* Placeholder URL used when no other URL is available */
    protected static URL bogusURL;
    static
    {
        bogusURL = JtURL.createURL("/temp/test.xml");
    }
}
