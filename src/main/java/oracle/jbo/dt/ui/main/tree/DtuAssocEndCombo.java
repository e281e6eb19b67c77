/*
 * A combo box that lists an application's packages and selectable objects as one indented, flat
 * list. JboListModel walks the package hierarchy once, when it is built, and caches a ListEntry
 * for each shown package or object, recording its depth and whether it is a leaf. Only leaf
 * entries, or string entries registered through addStringEntry, can become the selection.
 * ListEntryRenderer indents each row by its depth and picks its icon. An optional invalid string
 * stands in as the selection until a real leaf is chosen, and is then removed.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.border.EmptyBorder;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * A JComboBox that allows only JboNamedObjects to be selected.
 *
 */
public class DtuAssocEndCombo extends JComboBox
{
    /**
     * Pixels of left indent per nesting level. For example, an entry at level 2 is indented 32
     * pixels.
     */
    static final int OFFSET = 16;


    protected Class mElementType = JboNamedObject.class;
    /**
     * Set by displayChildObject the first time any child is accepted during population; it is
     * never reset.
     */
    protected boolean hasChildrenDisplayed = false;

    String mInvalidString;

	/**
	 * Default constructor.
     *
	 */
    protected DtuAssocEndCombo()
	{
        // do nothing
    }

	/**
	 * Constructs a combo box that only allows a particular class of JboNamedObject to be selectable.
	 *
	 * @param   elementType class of JboNamedObject that can be selected
     * @param iconResName resource name of the icon shown for selectable entries
     * @param invalidName the invalid String representation (null for none)
	 */
    public DtuAssocEndCombo(Class elementType, String iconResName, String invalidName)
	{
    	super();
        mElementType = elementType;
        setRenderer(new ListEntryRenderer(elementType, iconResName));
        mInvalidString = invalidName;

    }

	/**
	 * Called to decide whether a child object found under a container is shown
	 * as a selectable entry.
	 *
	 * @param   object  object we are adding
	 * @return  the object if it is of the allowed type, otherwise null
	 */
	protected Object displayChildObject(Object object)
	{
		// only JboNamedObjects of the given type are allowed to be added
		if (mElementType.isInstance(object))
        {
            // Recorded before returning so that hasChildrenDisplayed can report whether population
            // found at least one selectable object.
            hasChildrenDisplayed = true;
            return object;
		}
        return null;
	}

    protected Object[] displayChildObjects(Object object)
	{
		// Returns null here, so association children add no entries unless a subclass overrides
		// this hook.
		return null;
	}

    public boolean hasChildrenDisplayed() { return hasChildrenDisplayed; }

	/**
	 * Called to populate the list completely with the current contents of the JboApplication.
	 */
    public void populateTree(JboApplication app, Object obj)
	{
        if (app != null)
        {
            // Building the model walks the whole application immediately, so the list reflects the
            // application's contents at this moment only.
            JboListModel model = new JboListModel(app);
        	setModel(model);
            // If obj is a JboNamedObject that is not in the cache, nothing is selected and the
            // invalid string is not added.
            if (obj instanceof JboNamedObject)
            {
                model.setSelectedJboObject((JboNamedObject)obj);
            }
            else if (mInvalidString != null)
            {
            	// we don't have a valid Object to select, so use the invalid Object as the one that is selected

                model.addStringEntry(mInvalidString);
                // Succeeds because addStringEntry has just registered the string, which the
                // model's setSelectedItem requires.
                model.setSelectedItem(mInvalidString);
            }

        }
		
	}

    protected void addStringEntry(String  entry)
    {
        // The default model of a JComboBox is not a JboListModel, so this does nothing until
        // populateTree has installed one.
        DefaultComboBoxModel model = (DefaultComboBoxModel)getModel();
        if (model instanceof JboListModel)
        {
            ((JboListModel)model).addStringEntry(entry);
        }
          
    }

	/**
	 * Returns the selected JboNamedObject
	 *
	 * @return  selected JboNamedObject, or null if none is selected
	 */
    public JboNamedObject getSelectedJboObject()
	{
        Object obj = getModel().getSelectedItem();
        if (obj instanceof ListEntry)
        {
        	// A String selection, such as the invalid entry, falls through to return null.
        	obj = ((ListEntry)obj).object();
        	return (obj instanceof JboNamedObject) ? (JboNamedObject)obj : null;
        }
        return null;
	}


    /**
     * populateTree must have installed a JboListModel first; otherwise this cast fails on the
     * default model.
     */
    public void setSelectedJboObject(JboNamedObject obj)
	{
    	((JboListModel)getModel()).setSelectedJboObject(obj);
    }
    
    
    class JboListModel extends DefaultComboBoxModel
    {
        ArrayList stringEntries = null;
        ArrayList cache = new ArrayList();
        

        /**
         * Reads the outer combo's mInvalidString when the model is created. The wrapped string is
         * later used to remove that entry from the list.
         */
        ListEntry invalidEntry = (mInvalidString != null) ? new ListEntry(mInvalidString, 0, true) : null;
        
        
        JboListModel(JboApplication app)
        {
            // Fills the cache first and only then adds the entries, so the model receives them in
            // depth-first order: each package is followed by its contents.
            cacheContainer(app, 0);
            // add everything to the model
            int siz = cache.size();
            for (int i = 0; i < siz; i++)
            {
                // When DefaultComboBoxModel adds the first element it tries to select it. The
                // overridden setSelectedItem rejects it because the application entry is not a
                // leaf, so nothing is preselected.
                addElement(cache.get(i));
            }
        }
        
        /**
         * Strings are tracked separately because setSelectedItem accepts only strings found in
         * stringEntries.
         */
        void addStringEntry(String  entry)
        {
            if (stringEntries == null)
            {
                stringEntries = new ArrayList(3); 
            }
            stringEntries.add(entry);
            addElement(entry);
        }


        void cacheContainer(JboPackage cont, int level)
        {
            // The application is always listed. A package is listed if it has associations or has
            // nothing in it, and only listed packages are descended into.
            if ((cont instanceof JboApplication) || cont.hasAssociations() || !cont.hasSomething())
            {
                cache.add(new ListEntry(cont, level, false));
                // get children
                int childSize = cont.getChildrenSize();
                // Children sit one level deeper than their container. For example, application 0,
                // package 1, an object in that package 2.
                level = level+1;
                for (int i = 0; i < childSize; i++)
                {
                    JboBaseObject object = cont.getChild(i);
                    if (object instanceof JboPackage)
                    {
                        cacheContainer((JboPackage)object, level);
                    }
                    else
                    {
                        if (object instanceof JboAssociation)
                        {
                            // add an entry for each displayed end of the association
                            Object[] objs = displayChildObjects(object);
                            if (objs != null)
                            {
                                for (int j = 0; j < objs.length; j++)
                                {
                                	if (objs[j] != null)
                                    {
                                        // Association ends are leaves, so each end can be selected
                                        // on its own.
                                        cache.add(new ListEntry(objs[j], level, true));
                                    }
                                }
                            }
                        }
                        else 
                        {
                            Object obj = displayChildObject(object);
                            if (obj != null)
                            {
                                cache.add(new ListEntry(obj, level, true));
                            }
                        }
                    }
                }
            }
        }
        
        /**
         * Compares by identity against the wrapped objects. If nothing matches, the current
         * selection is left unchanged.
         */
        void setSelectedJboObject(JboNamedObject obj)
        {
            Iterator iter = cache.iterator();
            ListEntry entry = null;
            boolean found = false;
            
            while (iter.hasNext())
            {
                entry = (ListEntry)iter.next();
            	if (entry.object() == obj)
                {
                    found = true;
                    break;
                }
            }
            
        	if (found)
            {
        		setSelectedItem(entry);
            }
        }
        
        public void setSelectedItem(Object anObject)
        {
        	Object sel = null;
        	// Package and application entries are not leaves and are ignored, as are null and
        	// unregistered strings, so the selection can never be cleared this way.
        	if (anObject instanceof ListEntry)
            {
        		if (((ListEntry)anObject).isLeaf())
                    sel = anObject;
            }
        	else if (anObject instanceof String)
            {
            	 if (stringEntries != null && stringEntries.contains(anObject))
                    sel =  anObject;
            }
        	
        	if (sel != null)
            {
                super.setSelectedItem(sel);
                // Once a real leaf is selected, the placeholder string is removed from both the
                // list and stringEntries and is never offered again.
                if (invalidEntry != null && sel instanceof ListEntry)
                {
                	removeElement(invalidEntry.object());
                	if (stringEntries != null)
                	    stringEntries.remove(invalidEntry.object());
                	invalidEntry = null;
                }
            }
        }
        
    }
    
    
    
    class ListEntry
    {
        Object object;
        int level;
        boolean isLeaf;

        
        ListEntry(Object anObject, int aLevel, boolean isLeaf)
        {
            object = anObject;
            level = aLevel;
            this.isLeaf = isLeaf;
        }

        Object object() { return object; }
        
        int level() { return level; }
        
        boolean isLeaf() { return isLeaf; }

        public String toString()
        {
            // Association ends are shown as the owning association's name, a dot, then the end's
            // name, for example "Assoc.End".
            if (object != null && object instanceof JboAssociationEnd)
            {
                return ((JboAssociationEnd)object).getOwningAssociation().getName()+'.'+((JboAssociationEnd)object).getName();
            }
        	return object != null ? object.toString() : null;
        }
         
        /**
         * Equality uses the identity of the wrapped object, so two entries for the same object are
         * treated as equal.
         */
        public boolean equals(Object other)
        {
            if (other instanceof ListEntry)
            {
                return object == ((ListEntry)other).object;
            }
            return false;
        }
    }
    
    class ListEntryRenderer extends DefaultListCellRenderer
    {
        final ImageIcon appIcon = DtuImageLoader.getImageIcon("NodeJPX.gif");
        final ImageIcon packageIcon = DtuImageLoader.getImageIcon("package.png");
        
        Class mElementType;
        ImageIcon objIcon;
        
        ListEntryRenderer(Class clz,  String iconResName)
        {
        	super();
            objIcon = DtuImageLoader.getImageIcon(iconResName);
            mElementType = clz;
        }
        
        public Component getListCellRendererComponent(JList listbox, Object value,
            int index, boolean isSelected, boolean cellHasFocus)
        {
            super.getListCellRendererComponent(listbox, value, index, isSelected, cellHasFocus);
            if (value instanceof ListEntry)
            {
                ListEntry le = (ListEntry)value;
                // Leaves get the icon passed to the constructor, level 0 gets the application
                // icon, and any deeper container gets the package icon.
                setIcon(le.isLeaf() ? objIcon : le.level() > 0 ? packageIcon : appIcon);
                
                // Index -1 is the closed combo's own display, which stays unindented. List rows
                // keep the current border's top, bottom and right insets, and their left inset
                // becomes OFFSET times the level.
                if (index != -1)
                {
                    Insets in = getBorder().getBorderInsets(this);
                    setBorder(new EmptyBorder(in.top, OFFSET *le.level(), in.bottom, in.right));
                }
            }
            return this;
        }
        
    }
    
    public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
        // A fixed width of 10 keeps the preferred size from growing to fit the longest entry,
        // leaving the width to the layout.
        dim.width = 10;
        return dim;
    }
 
	public Dimension getMinimumSize()
	{
		Dimension dim = super.getMinimumSize();
		// The same fixed width is applied to the minimum size, so the two sizes stay consistent.
		dim.width = 10;
		return dim;
	}
   
 
}
