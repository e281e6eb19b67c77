package oracle.jbo.dt.ui.viewlink;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.ui.pkg.PKAppModulePanel;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.view.VOWizard;

/**
 * Creates a view link wizard.
 */
public class VLWizard
   extends     DtuWizard
{
   protected VLNamePanel   namePanel = null;	
   protected VLMainPanel mainPanel;
   protected VLPropertyPanel propPanel;	
   protected VLClausePanel srcSqlPanel;
   protected VLClausePanel dstSqlPanel;		
   protected PKAppModulePanel amPanel = null;
   protected JboApplication theApp;
   protected String Name;
   protected JboViewLinkEnd theSrcEnd;
   protected JboViewLinkEnd theDstEnd;

   /**
    * Create the wizard for a new view link (theObj null) or for editing an existing one.
    */
   public VLWizard( Frame parentFrame, JboApplication app, JboViewLink theObj, boolean bEjbViewLink )
   {
      super(parentFrame,app, JboViewLink.getTypeName(), true);
      // theOriginalObject keeps the caller's link. On edit, theObject is replaced below by a
      // clone, so the original changes only at finish, through copyObject.
      theOriginalObject = theObj;
      theObject = theObj;
      theApp = app;
      finishEnableIndex = 2;
      setSuperSize( true );

      // Create name panel
      if( theObject == null )
      {
         // Make a new view link object and initialize name
         theParent = app.getDefaultBusinessPackage();
         // A new link goes into the default business package under a unique name built from
         // "ViewLink" and the default suffix.
         setObject(new JboViewLink());
         ( ( JboViewLink )theObject).setContainer(theParent);

         theSrcEnd = ( ( JboViewLink )theObject).getSrcEnd();
         theDstEnd = ( ( JboViewLink )theObject).getDstEnd();

         // set a unique name for the view link
         Name =
         DtuUtil.getUniqueChildName( theParent, "ViewLink", JboViewLink.getDefaultNameSuffix(app));
         this.theObject.setName(Name);

         namePanel = new VLNamePanel( this, theParent, false, true );
         namePanel.setObject(theObject);					
         addPanel(namePanel);
         namePanel.setName(Name);
         namePanel.setEditable(true);

         // Set the welcome panel
         welcomePanel = new DtuWelcomePanel( this, null, getWelcomeText() );

      }
      else
      {
         try
         {
            setEditWizard(true);

            // Editing works on a clone, so leaving without finishing does not touch the original
            // link.
            setObject(DtuUtil.cloneObject( getDialog(), theObject ));
            theParent = ( ( JboViewLink )theObject).getContainer();
            theSrcEnd = ( ( JboViewLink )theObject).getSrcEnd();
            theDstEnd = ( ( JboViewLink )theObject).getDstEnd();
            Name = theObject.getName();
         }
         catch (Exception e) {
         }
      }

      mainPanel = new VLMainPanel(this, ((JboViewLink)theObject), Res.getString( 73 ) );
      addPanel( mainPanel );
		  
      propPanel = new VLPropertyPanel(this);
      addPanel( propPanel );
		
      // Add the panel to present source SQL clause
      srcSqlPanel = 
          new VLClausePanel(this,
            ((JboViewLink)theObject), 
              Res.getString( 151 ), VLClausePanel.SHOW_SRC);
      addPanel( srcSqlPanel );
		
      // Add the panel to present destination SQL clause
      dstSqlPanel = 
        new VLClausePanel(this, 
           ((JboViewLink)theObject), 
                        Res.getString( 152 ), VLClausePanel.SHOW_DST);
      addPanel( dstSqlPanel );
								

       // Create app module panel
       if( !isEditWizard() )
       {
         // The app module panel exists only for new links; amPanel stays null while editing.
         amPanel = new PKAppModulePanel( this, false );
         amPanel.setHintText( Res.getString( Res.AMPANEL_HINT ) );				
         addPanel( amPanel );			
       }
   }	

   public VLWizard( Frame parentFrame, JboApplication app, JboViewLink theObj )
   {
      this( parentFrame, app, theObj, false );
   }

   protected void createWelcomePanel()
   {
      welcomePanel = new DtuWelcomePanel( this, null, getWelcomeText() );
   }

   protected String getWelcomeText()
   {
      String welcomeText = DtuWelcomePanel.getDefaultWizardPurposeText(JboViewLink.getTypeName()) + "\n\n";		
      // append this view link's descriptive text
      welcomeText += getDescriptiveText();
      // append the common descriptive text
      welcomeText +=  Res.getString( Res.VIEWLINK_WELCOME_STEPS );		
      return welcomeText;
   }

   public static String getEJBDescriptiveText()
   {
      return  Res.getString( Res.EJB_VIEWLINK_WELCOME_MAIN );			
   }

   public static String getDescriptiveText()
   {
      return   Res.getString( Res.VIEWLINK_WELCOME_MAIN );		
   }

   public boolean finishAction()
   {
      // Determine if previous object existed
      final boolean bNewObject = ( theOriginalObject == null ) ? true : false;

      JboViewLink link = (JboViewLink)theObject;	
      JboViewLinkEnd theSrcEnd = link.getSrcEnd();
      JboViewLinkEnd theDstEnd = link.getDstEnd();
				

      if ( bNewObject )
      {
         // name was typed, set it
         if ( namePanel != null )
         {
            link.setName( namePanel.getName() );
         }
         // apply the property panel even if the user never visited it
         if ( !propPanel.isEntered() )
         {
            // If the property panel was never visited, entering and leaving it here applies its
            // values to the link before the superclass finishes.
            propPanel.enter( link );
            propPanel.leave( 0 );
         }					
      }
      
      boolean bRet = super.finishAction();
      if ( bRet )
      {
         // Ends are inserted into their views only after super.finishAction succeeds, so a failed
         // finish leaves the views unchanged.
         if ( bNewObject )
         {
            // Insert each view link end into its view
            theSrcEnd.insertIntoOwningView();
            theDstEnd.insertIntoOwningView();

            // A null parent means there is no package yet; the name panel creates it.
            if ( theParent == null )
               theParent = namePanel.createPackage();
					
            if ( theParent != null )
               theParent.addChild( ( JboViewLink ) theObject );
					
            //	Only create the App Module for a new view link
            createAppModuleFinish();
         }
         else
         {
            // Check for accessors movement or removal.
            checkViewLinkForDeletedAccessors( link, (JboViewLink)theOriginalObject );
            // Copy the result back to the original object on edit
            if ( !DtuUtil.copyObject( getDialog(), link, theOriginalObject ))
                return false;
            // Put back on the view any disassociated accessors of the original link.
            // If nothing changed, then this is a no-op.
            checkViewLinkForInsertedAccessors( (JboViewLink)theOriginalObject );

         }

         // Save changes to display name
         if( namePanel != null ) namePanel.saveDisplayName();
				
         // restore the default cursor
         setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
	
         // A new link is saved as itself. An edit saves the original, which by now holds the
         // copied changes.
         JboBaseObject saveObject = bNewObject
             ? (JboBaseObject)theObject
             : (JboBaseObject)theOriginalObject;
         bRet = saveWizardObject( saveObject, true );         
         
         if (bRet) {
           openFlatEditor( saveObject );
         }          
         
         return bRet;
      }
      else
         return false; // if super.finishAction() failed
   }

   /**
    * Create the app module with usages of both views and the view link, unless editing
    */
   protected void createAppModuleFinish()
   {
     if( !isEditWizard() )
      {
			 JboViewLink vl = (JboViewLink) theObject;
			 ArrayList newObjects = new ArrayList(); 
			 JboAppModule am = VOWizard.createAppModuleFinish(theApp, (JboBaseObject) theObject, amPanel, newObjects);
			 if (am != null) {
           JboView srcVO = getSrcView();
           JboView dstVO = getDstView();
           // Both views get usages in the module before the link usage refers to them.
           JboViewReference srcVOI = PKEntityThread.addViewUsage( am, srcVO );
           JboViewReference dstVOI = PKEntityThread.addViewUsage( am, dstVO );

		       // Now create	JboViewLinkUsage
           JboViewLinkUsage vli = new JboViewLinkUsage();        
		       // The usage name is the link name plus USAGE_SUFFIX, made unique within the module.
		       vli.setName( am.getUniqueChildName( vl.getName() + AMDataModelPanel.USAGE_SUFFIX  ) ); 
		       vli.setViewLink(vl, false);
		       vli.setSrcViewRef( srcVOI );
		       vli.setDstViewRef( dstVOI );
		       am.addViewLink(vli);
		       DtuUtil.saveObject(null, am, false, false, false, false, null);

			 }
				
      }
    }
   
   protected void setPackageName( String pkName )
   {
      if ( !amPanel.isEntered() )
           amPanel.getPackagePanel().setPackageName( pkName );
   }

   /**
    * Removes the accessors of the original link ends whose view or entity
    * was deleted in the edited link.
    */
   public static void checkViewLinkForDeletedAccessors( JboViewLink link, JboViewLink origLink )
   {
      JboViewLinkEnd theSrcEnd = link.getSrcEnd();
      JboViewLinkEnd theDstEnd = link.getDstEnd();
      // With no original link, the edited link's own ends are used for removal.
      if ( origLink == null )
        origLink = link;

      JboViewLinkEnd origSrcEnd = origLink.getSrcEnd();
      JboViewLinkEnd origDstEnd = origLink.getDstEnd();		

      if ( theSrcEnd.getDeletedView() != null )
      {
        origSrcEnd.removeFromOwningView( true );
      }
      if ( theDstEnd.getDeletedView() != null )
      {
        origDstEnd.removeFromOwningView( true );
      }
      if ( theSrcEnd.getDeletedEntity() != null )
      {
        origSrcEnd.removeFromOwningEntity( true );
      }
      if ( theDstEnd.getDeletedEntity() != null )
      {
        origDstEnd.removeFromOwningEntity( true );
      }
   }

   /** 
    * For any disassociated accessors that were
    * added back, just insert them into the view.
    */ 
    public static void checkViewLinkForInsertedAccessors( JboViewLink link )
    {
      JboViewLinkEnd theSrcEnd = link.getSrcEnd();
      JboViewLinkEnd theDstEnd = link.getDstEnd();
      
      // Only ends that report a deleted view are reinserted; otherwise the call changes nothing.
      if ( theSrcEnd.getDeletedView() != null )
      {
        theSrcEnd.insertIntoOwningView();
      }
      if ( theDstEnd.getDeletedView() != null )
      {
        theDstEnd.insertIntoOwningView();
      }
    }

   public boolean isEjbViewLink()
   {
    return false;
   }

   public String getName()
   {						
    if( namePanel != null )
        return namePanel.getName();
    else
        return null;
   }

   public JboView getSrcView()
   {
      if( mainPanel != null )
        return mainPanel.getSrcView();
      else
        return null;
   }

   public JboView getDstView()
   {
      if( mainPanel != null )
        return mainPanel.getDstView();
      else
        return null;
   }

   protected boolean isManyToMany()
   {
      return false;
   }
	
	public VLClausePanel getSQLPanel()
	{
	  return srcSqlPanel;
	}
	
	public JboViewLinkEnd getSrcEnd()
	{
	  return theSrcEnd;
	}

	public JboViewLinkEnd getDstEnd()
	{
	  return theDstEnd;
	}
	
}
