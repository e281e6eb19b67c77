/*
 * Design-time reference from an owner (a view, a view criteria, a criteria item or another object)
 * to a named view criteria. It carries a conjunction for display and a runtime `PDefViewCriteria`
 * that holds the autoExecute and per-item properties. The referenced criteria is resolved lazily.
 * The lookup first searches the owning view's criteria by name, then walks the owner's view and
 * its super views for a qualified name match, then searches the application by view name. Only
 * after that does it defer to the superclass. The usage listens to the referenced criteria and
 * vetoes renaming or removing it.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.PDefViewCriteria;

public class JboViewCriteriaUsage extends JboOwnedReference
{
    /**
     * Created in the constructor. Its children are persisted unless an override criteria is set.
     */
    PDefViewCriteria pVC;
    private String mConjunction = null;
    public static final String PNAME_Conjunction = JboViewCriteria.PNAME_Conjunction;
    private static final String CONJ_AND = "AND";
    private JboViewCriteria mOwningViewCriteria = null;
    /**
     * When set, `writeChildren` writes this criteria in place of `pVC`.
     */
    private JboViewCriteria mPVCOverrideVC; //used only for persistence

    public JboViewCriteriaUsage()
    {
        super();
        pVC = new PDefViewCriteria();
    }
    /**
     * Properties are keyed by the item's full name.
     */
    public void addItemProperties(String itemRef, HashMap properties)
    {
      pVC.setItemPropertiesByItemFullName(itemRef,properties);
    }

    /**
     * Reads the property text with `Boolean.valueOf`, so "TRUE" also counts. A missing property
     * means false. Without `pVC`, the referenced criteria's control hint decides.
     */
    public boolean isAutoExecute()
    {
        Boolean bVal;
    if (pVC == null) {
      JboViewCriteria vc = getViewCriteria();
      if (vc != null)
        return vc.getControlHintAutoExecute().equals("true");
      return Boolean.valueOf("false");
    }
        Object prop = pVC.getProperty("autoExecute");
        if (prop != null)
            bVal = Boolean.valueOf(prop.toString());
        else
            bVal = Boolean.valueOf("false");

        return bVal;
    }

    public void setAutoExecute(boolean flag)
    {
        // False removes the property instead of storing "false", so absence is the false state.
        if (flag)
            pVC.setProperty("autoExecute", "true");
        else
            pVC.removeProperty("autoExecute");
    }

    public void setConjunction( String conjunction )
    {
        // compare first, in case they are the same ...
        if( mConjunction == null || conjunction == null ||
            !mConjunction.equals( conjunction ) )
        {
            notifyBeforeSet( PNAME_Conjunction );
            mConjunction = conjunction;
            notifyAfterSetProperty( PNAME_Conjunction );
        }
    }
    public String getConjunction()
    {
        // Null or empty is reported as AND.
        return ( mConjunction != null && mConjunction.length() != 0 ) ?
            mConjunction : CONJ_AND;
    }
    public boolean needsConjunctionForUI()
    {
        // Only a usage after the first row of its owning criteria needs a conjunction. Index 0 and
        // -1 (not found) do not.
        return mOwningViewCriteria != null &&
            mOwningViewCriteria.getChildRowList().indexOf(this) > 0;
    }

    public JboNamedObject getNameContainer()
    {
        return getOwningObject();
    }
    public void setObject(JboNamedObject theObject)
    {
        // Objects that are not view criteria are ignored silently.
        if( theObject instanceof JboViewCriteria )
            super.setReferencedObject( theObject );
    }

        public void setOwner(JboNamedObject object)
        {
          setObjectOwner(object);
        }

    /**
     * The override is dereferenced when `pVC` exists, so it must not be null. The design-time copy
     * is kept for persistence.
     */
    public void setPDefVCOverride(JboViewCriteria vcOverride)
    {
        if(pVC != null)
          pVC.setVCOverride(vcOverride.getCreateViewCriteriaRT());

        mPVCOverrideVC = vcOverride;
    }
    public void setObjectOwner( JboNamedObject object )
    {
      // Picks the owning base object by owner type. A criteria owner yields its view and is
      // remembered for `needsConjunctionForUI`. An item owner is walked up through its row and
      // criteria to the view. The superclass then records the owner itself.
      if(object instanceof JboBaseObject)
      {
              setOwningObject((JboBaseObject)object);
      }
      else if( object instanceof JboViewCriteria )
      {
          setOwningObject(
              ( ( JboViewCriteria )object ).getOwningView() );
          mOwningViewCriteria = ( JboViewCriteria )object;
      }
      else if( object instanceof JboViewCriteriaItem )
      {
          setOwningObject(
              ( ( JboViewCriteriaItem )object ).mOwningCriteriaRow.mOwningCriteria.getOwningView() );
      }
      super.setObjectOwner(object);
    }

    public JboBaseObject getOwningBaseObject()
    {
        // Defers to the owner when one is set.
        if ( mOwner != null )
        {
            return mOwner.getOwningBaseObject();
        }
        return super.getOwningBaseObject();
    }

    public String toString()
    {
        Object obj = getReferencedObject( null );
        String string = null;
        if ( obj != null )
        {
            string = obj.toString();
        }
        else
        {
            string = super.toString();
        }

        // add conjunction stuff
        if ( needsConjunctionForUI() )
        {
            Object args[] = { getConjunction(), string };
            return Res.format( Res.VIEW_CRITERIA_TO_STRING, args );
        }
        return string;
    }

    public boolean equals( Object other )
    {
        // Equal references also need equal owners. The cast expression assumes `mOwner` is set.
        if ( !super.equals( other ) )
           return false;

        if ( other instanceof JboViewCriteriaUsage )
        {
            return mOwner.equals( ( ( JboViewCriteriaUsage )other ).mOwner );
        }
        return false;
    }

    public void writeContents( DefWriter jos )
    {
        super.writeContents( jos );

        // only save conjunction if it is not the default
        if( !CONJ_AND.equals( getConjunction() ) )
        {
            jos.writeString( PNAME_Conjunction, getConjunction() );
        }
    }

    public void
    writeChildren(DefWriter jos) throws DefPersistenceException
    {
        // The criteria content is written before the superclass children.
        if(mPVCOverrideVC == null)
        {
          pVC.writeChildren(jos);
        }
        else mPVCOverrideVC.writeObject(jos);
        super.writeChildren(jos);
    }
    protected void readContents( DefElement xmlDoc )
    {
        super.readContents( xmlDoc );

        // Null or empty is later reported as AND by `getConjunction`.
        mConjunction = xmlDoc.readString( PNAME_Conjunction );
    }
    protected void readChildren(DefElement xmlDoc)
    {
        // `pVC` loads from the same element before the superclass reads its children.
        pVC.loadXMLContents(xmlDoc);
        super.readChildren(xmlDoc);
    }
    protected void
        loadResolveReferencesXML(JboBaseObject owningObject)
    {
        // Acts only when the given object is this usage's owning object. The superclass is
        // consulted only if the by-name match failed.
        if (owningObject != null && getOwningObject() == owningObject )
        {
            // Resolve the reference
            loadResolveReferencesXML();
            if (object != null)
                return;

            // Allow the superclass to resolve it next
            super.loadResolveReferencesXML( owningObject );
        }

    }
    protected void addListeners()
    {
        // Resolution failures are swallowed, so a reference that cannot be resolved just gets no
        // listener.
        try
        {
            JboViewCriteria vc = getViewCriteria();
            if ( vc != null )
            {
                vc.addJboChangeListener( this );
            }
        }
        catch ( Exception ex )
        {
        }
    }

    protected void removeListeners()
    {
        try
        {
            if ( object != null && object instanceof JboViewCriteria )
            {
                ( ( JboViewCriteria )object ).removeJboChangeListener( this );
            }
        }
        catch ( Exception ex )
        {
        }
    }

    public void objectRenameQuery( JboChangeEvent e ) throws VetoException
    {
        JboNamedObject obj = ( JboNamedObject )e.getSource();

        // Renaming the referenced criteria is vetoed. The message names the owning base object, or
        // this usage when there is none.
        if ( obj instanceof JboViewCriteria &&
             obj.equals( getViewCriteria() ) )
        {
            JboBaseObject owningBaseObj = getOwningBaseObject();
            throw new VetoException( this,
                                     e.getSource(),
                                     JboUtil.getRenameObjectErrorMessage( ( JboNamedObject )e.getSource(), owningBaseObj == null ? this : owningBaseObj ) );
        }
        else
            super.objectRenameQuery( e );

    }

    public void objectRemoveQuery( JboChangeEvent e ) throws VetoException
    {
        JboNamedObject obj = ( JboNamedObject )e.getSource();

        // Removal of the referenced criteria is vetoed the same way as renaming.
        if ( obj instanceof JboViewCriteria &&
             obj.equals( getViewCriteria() ) )
        {
            JboBaseObject owningBaseObj = getOwningBaseObject();
            throw new VetoException( this,
                                     e.getSource(),
                                     JboUtil.getDeleteObjectErrorMessage( ( JboNamedObject )e.getSource(), owningBaseObj == null ? this : owningBaseObj ) );
        }
        else
            super.objectRemoveQuery( e );
    }

    public JboViewCriteria getViewCriteria()
    {
        JboNamedObject obj = getReferencedObject( owningObject );
        // Null when the reference resolves to something other than a view criteria.
        return ( obj instanceof JboViewCriteria ) ? ( JboViewCriteria ) obj : null;
    }

    public JboNamedObject getReferencedObjectNoException(JboBaseObject owningObject)
    {
         // Any throwable from resolution becomes null.
         try { return getReferencedObject(owningObject); }
         catch(Throwable ex){ return null; }
    }

    public JboNamedObject getReferencedObject( JboBaseObject owningObject )
    {
        if ( object == null && objectName != null )
        {
            // The owning view's own criteria list is tried first when a view is supplied.
            if(owningObject != null && owningObject instanceof JboView)
            {
                loadResolveReferencesXML(owningObject);
            }
            if(object == null)
            {
              // Chooses the view to search from based on the owner type. For a criteria owner
              // without a view, the supplied view is used.
              JboView vo = null;
              if ( mOwner instanceof JboView )
                vo = ( JboView )mOwner;
              else if ( mOwner instanceof JboViewReference )
              {
                JboNamedObject obj = ( ( JboViewReference )mOwner ).getReferencedObject( ( ( JboViewReference )mOwner ).getOwningObject() );
                if ( obj instanceof JboView )
                  vo = ( JboView )obj;
              }
              // we can't rely on VO being the owner, the VC may be
              else if ( mOwner instanceof JboViewCriteria )
              {
                vo = ((JboViewCriteria)mOwner).getOwningView();
                if(vo == null && owningObject instanceof JboView)
                {
                        vo = (JboView)owningObject;
                }
              }
              else if ( mOwner instanceof JboViewAccessor )
              {
                JboNamedObject obj = ( ( JboViewAccessor )mOwner ).getReferencedObject( ( ( JboViewAccessor )mOwner ).getOwningObject() );
                if ( obj instanceof JboView )
                vo = ( JboView )obj;
              }
              else if (mOwner instanceof JboListValue && owningObject instanceof JboView)
              {
                vo = (JboView) owningObject;
              }
              if ( vo != null )
              {
                while ( vo != null )
                {
                  // The name must begin with the view's full name and a dot. For view
                  // "pkg.EmpView" and name "pkg.EmpView.ByDept", "ByDept" is searched. On a miss,
                  // the super view is tried next.
                  if ( objectName.indexOf( vo.getFullName() + '.' ) == 0 )
                  {
                    String tempName = objectName.substring( vo.getFullName().length() + 1, objectName.length() );
                    JboNamedObject obj = vo.findContainedObjectByName( tempName );
                    if ( obj != null )
                      return obj;
                  }
                  if ( vo.hasSuperObject() )
                    vo = (JboView)vo.getSuperObject( null );
                  else
                    vo = null;
                }
              }
              else
              {
                  // With no view found, the name is split at its last dot. "pkg.EmpView.ByDept"
                  // gives view "pkg.EmpView" and criteria "ByDept", looked up through the
                  // application.
                  if ( null != mOwner && mOwner instanceof JboViewAccessor && objectName.lastIndexOf( '.' ) > 0 )
                  {
                    JboBaseObject obj = ( ( JboViewAccessor )mOwner ).getView();
                    obj = ( obj == null ) ? getOwningBaseObject() : obj;
                    if ( obj != null )
                    {
                      JboApplication app = obj.getApplication();
                      if ( app != null )
                      {
                        String voName = objectName.substring( 0, objectName.lastIndexOf( '.' ) );
                        String criteriaName = objectName.substring( objectName.lastIndexOf( '.' ) + 1 );
                        vo = ( JboView )app.findContainedObjectByName( voName );
                        if ( vo != null )
                        {
                          JboNamedObject criteriaObj = vo.findContainedObjectByName( criteriaName );
                          if ( criteriaObj != null )
                            return criteriaObj;
                        }
                      }
                    }
                  }
                  if ( null != mOwner && mOwner instanceof JboViewReference && objectName.lastIndexOf( '.' ) > 0)
                  {
                    JboView view = ( ( JboViewReference )mOwner).getView();
                    JboApplication app = (view != null) ? view.getApplication() : null;
                    if ( app != null )
                    {
                      String voName = objectName.substring( 0, objectName.lastIndexOf( '.' ) );
                      String criteriaName = objectName.substring( objectName.lastIndexOf( '.' ) + 1 );
                      vo = ( JboView )app.findContainedObjectByName( voName );
                      if ( vo != null )
                      {
                        JboNamedObject obj = vo.findContainedObjectByName( criteriaName );
                        if ( obj != null )
                          return obj;
                      }
                    }
                  }
              }
            }
        }
        // Reached when nothing matched above, or the reference was already resolved.
        return super.getReferencedObject( owningObject );
    }

    /**
     * The owning object must be a view. The first extended criteria whose name equals this usage's
     * name becomes the referenced object.
     */
    protected void
        loadResolveReferencesXML()
    {

        // Try to resolve referenced VC
        ArrayList vcs = ( ( JboView )getOwningObject() ).getExtendedViewCriteriaList( false );

        for ( int i = 0; i < vcs.size(); i++ )
        {
            JboViewCriteria vc = ( JboViewCriteria )vcs.get( i );
            if ( vc.getName().equals( getName() ) )
            {
                setObject( vc );
                break;
            }
        }
    }

    public String getObjectTypeName()
    {
        return Res.getString( Res.VIEW_CRITERIA_USAGE );
    }

    public String getImageLoc(boolean bOpen)
    {
        return "ViewCriteriaUsage.png";
    }

    public String getXMLElementTag()
    {
        // A tag set on the instance overrides the default element name.
        return mXMLElementTag != null ? mXMLElementTag :
            "ViewCriteriaUsage";
    }
  /**
   * No checks are made, so validation always passes.
   */
  public void validateObject() throws JboValidateObjectException
  {
  }
}
