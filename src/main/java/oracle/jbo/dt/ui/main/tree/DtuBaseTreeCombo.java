/*
 * Walks an application's package tree depth first and turns each package, and each other child
 * that displayChildObject accepts, into a ListEntry that records its nesting level and whether it
 * is a leaf. ListEntryRenderer uses that level to indent each dropdown row and to choose an icon.
 * setSelectedJboObject and addStringEntry cast getModel() to JboListModel, so populateTree must
 * have installed one first. Only leaf entries and registered string entries can become the
 * selection. An optional invalid-name string stays in the list until a real object is selected,
 * and is then removed.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Component;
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
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * A combo box that lists an application's packages and objects as an
 * indented tree.
 */
public class DtuBaseTreeCombo extends JComboBox
{
    /**
     * Pixels of left indent per nesting level; for example, a level-2 entry gets a left inset of
     * 32.
     */
    final static int OFFSET = 16;
    protected Class mElementType = JboNamedObject.class;
    /**
     * Set once any child passes the type filter and never reset, so it stays true across later
     * populateTree calls.
     */
    protected boolean hasChildrenDisplayed = false;
    String  mInvalidString;

    /**
     * Keeps the default element type and installs no ListEntryRenderer, so rows render with the
     * plain default renderer.
     */
    protected DtuBaseTreeCombo()
    {
    }

    public DtuBaseTreeCombo( Class elementType, String iconResName, String invalidName )
    {
        mElementType = elementType;
        setRenderer( new ListEntryRenderer( elementType, iconResName ) );
        mInvalidString = invalidName;
    }

    /**
     * Called for each non-package child while caching; a null return leaves that child out of the
     * list.
     */
    protected Object displayChildObject( Object object )
    {
        if( mElementType.isInstance( object ) )
        {
            hasChildrenDisplayed = true;
            return object;
        }

        return null;
    }

    public boolean hasChildrenDisplayed()
    {
        return hasChildrenDisplayed;
    }

    public void populateTree( JboApplication app, Object obj )
    {
        if( app != null )
        {
            // A fresh model is built on each call, replacing any entries from an earlier call.
            JboListModel model = new JboListModel( app );
            setModel( model );
            if( obj instanceof JboNamedObject )
                model.setSelectedJboObject( (JboNamedObject)obj );
            else
            if( mInvalidString != null )
            {
                // The same string is held by the model's invalidEntry, which lets a later leaf
                // selection remove it again.
                model.addStringEntry( mInvalidString );
                model.setSelectedItem( mInvalidString );
            }
        }
    }

   protected void addStringEntry(String str)
   {
      ((JboListModel)getModel()).addStringEntry( str );
   }

   public JboNamedObject getSelectedJboObject()
   {
       // A selected string entry is not a ListEntry, so this returns null for it.
       Object obj = getModel().getSelectedItem();
       if( obj instanceof ListEntry )
       {
           obj = ((ListEntry)obj).object();
           return ( obj instanceof JboNamedObject ) ? (JboNamedObject)obj : null;
       }
       else
           return null;
   }

   public void setSelectedJboObject( JboNamedObject obj )
   {
       ((JboListModel)getModel()).setSelectedJboObject(obj);
   }

   class JboListModel extends DefaultComboBoxModel
    {
        ArrayList stringEntries = null;
        ArrayList cache = new ArrayList();
        ListEntry invalidEntry = mInvalidString != null ? new ListEntry( mInvalidString, 0, true ) : null;

        JboListModel( JboApplication app )
        {
            // The application is the root at level 0, which the renderer shows with appIcon.
            cacheContainer( app, 0);
            int siz = cache.size();
            for( int i = 0; i < siz; i++ )
            {
                addElement( cache.get(i) );
            }
        }

        void addStringEntry( String entry )
        {
            if( stringEntries == null )
                stringEntries = new ArrayList(3);
            stringEntries.add( entry );
            addElement( entry );
        }

        /**
         * Pre-order walk: a package's entry is added before its children, which get level + 1. For
         * example, application(0), then package(1), then an object inside it(2).
         */
        void cacheContainer( JboPackage cont, int level )
        {
            cache.add( new ListEntry( cont, level , false ) );
            int childSize = cont.getChildrenSize();
            ++level;
            for( int i = 0; i < childSize; i++ )
            {
                JboBaseObject object = cont.getChild( i );
                if (object instanceof JboPackage )
                {
                    cacheContainer( (JboPackage) object, level );
                }
                else
                {
                    Object obj = displayChildObject( object );
                    if( obj != null )
                        cache.add( new ListEntry( obj, level, true ));
                }
            }
        }

        void setSelectedJboObject( JboNamedObject obj )
        {
            Iterator iter = cache.iterator();
            ListEntry entry = null;
            boolean found = false;
            while( iter.hasNext() )
            {
                entry = (ListEntry) iter.next();
                // Matches by identity, not equals; when nothing matches, the current selection is
                // left unchanged.
                if( entry.object() == obj )
                {
                    found = true;
                    break;
                }
            }
            if( found )
                setSelectedItem( entry );
        }

        /**
         * Package rows and unregistered strings are ignored here, so picking a package in the
         * dropdown does not change the selection.
         */
        public void setSelectedItem(Object anObject)
        {
            Object sel = null;
            if ( anObject instanceof ListEntry )
            {
                if( ((ListEntry)anObject).isLeaf() )
                    sel = anObject;
            }
            else
            if( anObject instanceof String && stringEntries != null && stringEntries.contains( anObject ) )
            {
                sel = anObject;
            }

            if( sel != null )
            {
                super.setSelectedItem( sel );
                // After the first real object is selected, the invalid string is removed from both
                // the list and stringEntries and is not offered again.
                if( invalidEntry != null && sel instanceof ListEntry )
                {
                    removeElement( invalidEntry.object() );
                    if( stringEntries != null )
                        stringEntries.remove( invalidEntry.object() );
                    invalidEntry = null;
                }
            }
        }
    }

    class ListEntry
    {
        Object object;
        int      level;
        boolean isLeaf;

        ListEntry( Object anObject, int aLevel, boolean isLeaf )
        {
            object = anObject; level = aLevel; this.isLeaf = isLeaf;
        }

        Object object() { return object; }
        int level() { return level; }
        boolean isLeaf() { return isLeaf; }

        public String toString()
        {
            return object.toString();
        }

        /**
         * Equality is identity of the wrapped object; hashCode is not overridden.
         */
        public boolean equals( Object other ) {
            if (other instanceof ListEntry)
            {
                return object == ((ListEntry)other).object;
            }
            else
                return false;
        }
    }

    class ListEntryRenderer extends DefaultListCellRenderer
    {
        final ImageIcon appIcon = DtuImageLoader.getImageIcon( "NodeJPX.gif" );
        final ImageIcon packageIcon = DtuImageLoader.getImageIcon( "package.png" );
        Class                   mElementType;
        ImageIcon               objIcon;

        ListEntryRenderer( Class clz, String iconResName )
        {
            objIcon = DtuImageLoader.getImageIcon( iconResName );
            mElementType = clz;
        }

        public Component getListCellRendererComponent( JList listbox, Object value, int index,
                                                   boolean isSelected, boolean cellHasFocus )
        {
            super.getListCellRendererComponent( listbox, value, index, isSelected, cellHasFocus );
            if (value instanceof ListEntry) {
                ListEntry le = (ListEntry)value;
                // Leaf rows get the element icon, non-leaf rows below the root get the package
                // icon, and the level-0 application gets the application icon.
                setIcon( le.isLeaf() ? objIcon : ( le.level() > 0 ? packageIcon : appIcon ));
                // An index of -1 is the closed combo display, so the indent is only applied to
                // rows in the open list.
                if ( index != -1)
                {
                    Insets in = getBorder().getBorderInsets( this );
                    // Keeps the current top, bottom and right insets and replaces only the left
                    // inset with OFFSET times the level.
                    setBorder( new EmptyBorder( in.top, OFFSET * le.level(), in.bottom, in.right ) );
                }
            }
            return this;
        }
    }

}
