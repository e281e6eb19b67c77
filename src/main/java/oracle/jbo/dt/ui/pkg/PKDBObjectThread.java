/*
 * Runs the database creation for the objects chosen in the wizard as a long operation: it
 * validates every entity, then makes four creation passes over the same list. The passes are a
 * first createTable for each distinct table name, domain type creation, a second createTable per
 * entity that carries attribute and key lists over between entities sharing a table, and a third
 * createTable per entity reported as foreign-key creation. Each step writes progress to the IDE
 * message log and the wait dialog and collects generated SQL into createTableSQLStmts. Success and
 * failure counters feed the summary panel opened by showSummaryPanel after the run.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class PKDBObjectThread extends DtuLongOpThread
{
  protected ArrayList bSavedDBObjects;
  /**
   * Set by run from createTable's result; false until then and after any exception.
   */
  protected boolean bFinishComplete = false;
  // The individual SQL statements of ddl commands
  protected ArrayList createTableSQLStmts = new ArrayList();

  /**
   * Success and failure counters for tables, domain types and keys; at the end the table pair is
   * replaced by counts of distinct table names.
   */
  private int      sTableNum = 0;
  private int      fTableNum = 0;
  private int      sDomainNum = 0;
  private int      fDomainNum = 0;
  private int      sKeyNum = 0;
  private int      fKeyNum = 0;

  private boolean  bEndMark = false; // Set once bSimiFlag has been determined from the first object
  private boolean  bSimiFlag = false; // True when the connection's SQL builder doesn't display bind values

  private LogPage  lPage = null;
  
  /**
   * Filled in the second entity pass, and only after a successful createTable, so later entities
   * of the same table receive it.
   */
  private Hashtable tableList = new Hashtable(); //key is table name, value is the saved attribute list
  private Hashtable keyList = new Hashtable(); // Temporarily save the fk&unique list created for entity
  
  public PKDBObjectThread(ArrayList savedDBObjects)
  {
    bSavedDBObjects = savedDBObjects;
  }

  public PKDBObjectThread(Vector savedDBObjects)
  {
    bSavedDBObjects = JboUtil.convertVectorToArrayList(savedDBObjects);
  }

  public boolean isFinishComplete()
  {
    return bFinishComplete;
  }
  
  public boolean isSimiNeeded()
  {
    return bSimiFlag;
  }

  public void run()
  {
    try 
    {
       // createTable returns false only when validation fails; table, domain and key failures are
       // logged and counted but still finish as true.
       bFinishComplete = createTable();
    }
    catch (Exception ex)
    {
      errorMessageDialog(null, Res.getString(Res.DBOBJECT_ERROR), ex);
      return;
    }
    finally
    {
        // Runs after success, failure and the early return, so the wait dialog is removed on every
        // path.
        removeWaitDialog();
    }
  }
    
  public boolean createTable()
  {
    JboNamedObject dbObject = null;
    ArrayList exArray = null;
    ArrayList sqlStmts = null;
    PKDBObjectAttrList aList;

    // Without a log manager or message page, lPage stays null and every writeMessageLog call does
    // nothing.
    LogManager lMan = LogManager.getLogManager();
    
    if ( lMan != null )
       lPage = lMan.getMsgPage();
    
    writeMessageLog("");
  
    if ( bSavedDBObjects != null )
    {
      //First, do the validation
      for (int i = 0; i < bSavedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject)bSavedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          try
          {
              writeMessageLog(Res.format(Res.ENTITY_VALIDATE_WAIT, dbObject.getName()));
              setWaitDialogText(Res.format(Res.ENTITY_VALIDATE_WAIT, dbObject.getName()));
              setWaitDialogText("", 1);
              ((JboEntity)dbObject).validateObject();
          }
          catch (JboValidateObjectException dae)
          {
              writeMessageLog(Res.format(Res.ENTITY_VALIDATE_ERROR, new Object[]{dbObject.getName()}));
              return false;
          }
        }
      }
    
      createTableSQLStmts.clear();
      exArray = new ArrayList();
      sqlStmts = new ArrayList();
      // Keyed by table name, so when several entities map to one table only the first of them gets
      // this first createTable call.
      Hashtable tNameList = new Hashtable(); // Used to hold existed table name, to avoid duplicate creation
      //First do the create table without FK
      for (int i = 0; i < bSavedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject)bSavedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          // Only the first entity, or failing that the first domain, decides bSimiFlag: it becomes
          // true when that object's SQL builder reports isDisplayBindValueUI as false.
          if( bEndMark == false )
          {
            bEndMark = true;
            bSimiFlag = (  (JboEntity) dbObject).getConnection().getSQLBuilder().isDisplayBindValueUI() == true ? false : true;
          }

          writeMessageLog(Res.format(Res.DBTABLE_DROP_WAIT, ((JboEntity)dbObject).getDBObjectName()));
          setWaitDialogText(Res.format(Res.DBTABLE_DROP_WAIT, ((JboEntity)dbObject).getDBObjectName()));

          //don't create table with the same name due to different attribute
          String tName = ((JboEntity)dbObject).getDBObjectName();
          if ( tNameList.get(tName) == null )
          {
            tNameList.put( tName, tName );
            // A failure here is logged but not counted; counting happens in the later entity pass.
            if (((JboEntity)dbObject).createTable(true, false, false, sqlStmts, exArray) == false )
            {
              writeMessageLog(Res.format(Res.DBTABLE_DROP_ERROR, ((JboEntity)dbObject).getDBObjectName()));
              writeExceptionLog(exArray);
            }
            createTableSQLStmts.addAll(sqlStmts);
          }
          
        }
      }
      
      //Then do the Domain Type
      for (int i = 0; i < bSavedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject)bSavedDBObjects.get(i);
        
        if ( dbObject instanceof JboDomain )
        {
          // Reached only when no entity was saved, since the entity loop has otherwise already set
          // bEndMark.
          if( bEndMark == false )
          {
            bEndMark = true;
            bSimiFlag = (  (JboDomain) dbObject).getConnection().getSQLBuilder().isDisplayBindValueUI() == true ? false : true;
          }

          writeMessageLog(Res.format(Res.DBDOMAIN_CREATE_WAIT, dbObject.getName()));
          setWaitDialogText(Res.format(Res.DBDOMAIN_CREATE_WAIT, dbObject.getName()));
          setWaitDialogText("", 1);  
          // Each domain is counted once as a success or a failure, unlike tables, whose counts are
          // de-duplicated at the end.
          if ( ((JboDomain) dbObject).createDBType( true, sqlStmts, exArray ) == false ) 
          {
             writeMessageLog(Res.format(Res.DBDOMAIN_CREATE_ERROR, dbObject.getName()));
             writeExceptionLog(exArray);
             fDomainNum++;
          }
          else    
             sDomainNum++;
             
          createTableSQLStmts.addAll(sqlStmts);

        }
      }    

      HashSet hsSuccess = new HashSet();  //holds the successfully created tables, the same table might be handled more than once, the tNameList isn't effective in this situation
      HashSet hsFailed = new HashSet();   //holds the tables that failed
      //Then do the second createTable pass, saving the attribute and key lists
      for (int i = 0; i < bSavedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject)bSavedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          writeMessageLog(Res.format(Res.DBTABLE_CREATE_WAIT, ((JboEntity)dbObject).getDBObjectName()));
          setWaitDialogText(Res.format(Res.DBTABLE_CREATE_WAIT, ((JboEntity)dbObject).getDBObjectName()));
          String tName = ((JboEntity)dbObject).getDBObjectName();
          // Both lookups are null for the first entity of a table. After a successful entity, the
          // next entity of that table receives its saved attribute and key lists: with two
          // entities on EMP, the second sees what the first created.
          aList = (PKDBObjectAttrList) tableList.get(tName);
          Vector kList = (Vector) keyList.get(tName);
          ((JboEntity)dbObject).setSaveAttrList( aList );
          ((JboEntity)dbObject).setKeyCreateList( kList );
          ((JboEntity)dbObject).clearKeyNum();
          // clearKeyNum runs just before, so the key counts read afterwards belong to this call
          // alone.
          if (((JboEntity)dbObject).createTable(false, true, false,  sqlStmts, exArray) == false )
          {
            if ( hsFailed.contains(tName) == false )
              hsFailed.add(tName);
            fTableNum++;
            writeMessageLog(Res.format(Res.DBTABLE_CREATE_ERROR, ((JboEntity)dbObject).getDBObjectName()));
            writeExceptionLog(exArray);
           }
          else
          {
            if ( hsSuccess.contains(tName) == false )
              hsSuccess.add(tName);
            sTableNum++;
            // Lists are stored only on success, so a failed entity leaves any earlier entry in
            // place for the next entity of that table.
            tableList.put( tName, ((JboEntity)dbObject).getSaveAttrList() );
            keyList.put( tName, ((JboEntity)dbObject).getKeyCreatedList() );
          }

          // Key counts are added whether or not the table call succeeded.
          sKeyNum = sKeyNum + ( (JboEntity) dbObject ).getKeyCreatedNum();
          fKeyNum = fKeyNum + ( (JboEntity) dbObject ).getKeyCreateFaliureNum();
          
          createTableSQLStmts.addAll(sqlStmts);
          
        }              
      }
     
       //Lastly do the createTable with Fk
      for (int i = 0; i < bSavedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject)bSavedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          writeMessageLog(Res.format(Res.DBFK_CREATE_WAIT, ((JboEntity)dbObject).getDBObjectName()));
          setWaitDialogText(Res.format(Res.DBFK_CREATE_WAIT, ((JboEntity)dbObject).getDBObjectName()));
          ((JboEntity)dbObject).clearKeyNum();

          // Third call per entity, run after every entity's second pass; its key counts add to the
          // same totals as the previous pass.
          if (((JboEntity)dbObject).createTable(false, false, true,  sqlStmts, exArray) == false )
          {
            writeMessageLog(Res.format(Res.DBFK_CREATE_ERROR, ((JboEntity)dbObject).getDBObjectName()));
            writeExceptionLog(exArray);
          }        

          sKeyNum += ( (JboEntity) dbObject ).getKeyCreatedNum();
          fKeyNum += ( (JboEntity) dbObject ).getKeyCreateFaliureNum();
          
          createTableSQLStmts.addAll(sqlStmts);
        }              
      }
     
      // Generated SQL statements
      String str;
      // The SQL collected across all passes is logged only after the passes, in the order it was
      // produced.
      for ( int j = 0; j < createTableSQLStmts.size(); j=j+1)
      {
         str = (String)createTableSQLStmts.get(j);
         writeMessageLog(str);
      }
      
      // Replace the per-entity counts with distinct table names: two entities on one table that
      // both succeed counted 2 above but report 1 here. A table with one failing and one
      // succeeding entity appears in both sets.
      sTableNum = hsSuccess.size();
      fTableNum = hsFailed.size();
      writeMessageLog("***********************************");
      writeMessageLog(Res.getString(Res.DBTABLE_CREATE_NUMBER) + " " + hsSuccess.size());
      writeMessageLog(Res.getString(Res.DBTABLE_CREATE_FAL_NUMBER) + " " + hsFailed.size());
      writeMessageLog(Res.getString(Res.DBDOMAIN_CREATE_NUMBER) + " " + this.getDomainNumber());
      writeMessageLog(Res.getString(Res.DBDOMAIN_CREATE_FAL_NUMBER) + " " + this.getFalDomainNumber());
      writeMessageLog(Res.getString(Res.DBKEY_CREATE_NUMBER) + " " + this.getSuccKeyNumber());
      writeMessageLog(Res.getString(Res.DBKEY_CREATE_FAL_NUMBER) + " " + this.getFalKeyNumber());
    }
    
  // Also reached when bSavedDBObjects is null, in which case nothing is logged beyond the empty
  // first line.
  return true;
  }
  
  void writeExceptionLog( ArrayList al )
  {
      Exception ex;
      
      // Logs only each exception's message, one line apiece.
      int size = al.size();
      for ( int i = 0; i < size; i++ )
      {
         ex = (Exception) al.get(i);
         writeMessageLog( ex.getMessage() );
      }
  }



  public void showSummaryPanel(Dialog comp)
  {
    DtuWizardPanelDialog   aDialog = new DtuWizardPanelDialog( comp, 
                                                       SysIde.getIdeFrame(),
                                                       null,
                                                       null, 
                                                       false, 
                                                       /*isFinishMarker*/ true ); 
    try 
    {
      // The summary panel is given this thread to read the counters and SQL from.
      PKDBSummaryPanel subPanel = new PKDBSummaryPanel(aDialog, this);
      aDialog.setWizardPanel( subPanel );
      aDialog.setTitle(Res.getString(Res.SQL_CREATE_SUMMARY));
      aDialog.setButtonMask(5);
    }
    catch ( Exception e ) {}
    // The Dialog-parented variant is shown with showSubDialog, while the Frame variant below uses
    // showDialog.
    aDialog.showSubDialog();
  }
  
  public void showSummaryPanel(Frame aFrame)
  {
    DtuWizardPanelDialog   aDialog = new DtuWizardPanelDialog( aFrame, 
                                                       null, 
                                                       null ); 
    try 
    {
      PKDBSummaryPanel subPanel = new PKDBSummaryPanel(aDialog,  this);
      aDialog.setWizardPanel( subPanel );
      aDialog.setTitle(Res.getString(Res.SQL_CREATE_SUMMARY));
      aDialog.setButtonMask(5);
    }
    catch ( Exception e ) {}
    aDialog.showDialog();
  }

  public int getSuccTableNumber()
  {
      return sTableNum;
  }
  public int getFalTableNumber()
  {
      return fTableNum;
  }
  public int getDomainNumber()
  {
      return sDomainNum;
  }
  public int getFalDomainNumber()
  {
      return fDomainNum;
  }
  public int getSuccKeyNumber()
  {
      return sKeyNum;
  }
  public int getFalKeyNumber()
  {
      return fKeyNum;
  }
  
  /**
   * Returns the list itself, not a copy, so callers see and can change the same statements.
   */
  public ArrayList getCreateTableSQLStatements()
  {
    return createTableSQLStmts;
  }
  
  public void writeMessageLog( String mes )
  {
      // Each message is logged with a trailing newline; nothing is written when no message page
      // was found.
      if ( lPage != null )
        lPage.log( mes + "\n" );
  }
}
