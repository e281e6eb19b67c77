package oracle.jbo.dt.jdevx.ui.view;

import java.sql.Connection;

import oracle.ide.Ide;
import oracle.ide.db.panels.sql.OrderByPanel;
import oracle.ide.db.panels.sql.SQLQueryEditDialog;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.db.Database;
import oracle.javatools.db.DatabaseFactory;
import oracle.javatools.db.Schema;
import oracle.javatools.db.sql.SQLParseException;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryBuilderFactory;
import oracle.javatools.db.sql.SQLQueryException;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;
import oracle.jbo.dt.ui.view.VOBindVariableContainerPanel;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.ViewAccessorEditPanel;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;

/* The Query Builder. */
public class XVOQueryBuilder
{
    /**
     * Build and edit a query and store it in an view object.
     * @param app JboApplication to get database connection from
     * @param vo The view object to set the query to
     * @param sqlText The query to use as the initial value for edit
     * @return <code>true</code> if a new query was generated
     */
    public static boolean invokeQueryBuilder(JboApplication app, JboView vo, String sqlText)
    {
        // Database, then schema, then query. Each step returns null on failure, so this method
        // just returns false.
        Database db = createDatabase(app);
        
        if (db != null)
        {
            Schema defaultSchema = createSchema(db);            
            SQLQuery query =  createSqlQuery(app, db, defaultSchema, sqlText);
            
            if (query != null)
            {
                String  sqlTextResult = sqlText;

                SQLQuery sqlQuery = runDialog(app, vo, db, defaultSchema, query, false);
                // sqlText must not be null. The clause is written only when the text changed, but
                // bind variable edits may already have been copied into vo by runDialog.
                if (sqlQuery != null && !sqlText.equals(sqlQuery.getSQLText()))
                {
                    JboQueryClause clause = vo.getQueryClause();
                    // A clause is created only when there is changed SQL to store.
                    if (clause==null)
                    {
                        clause = new JboQueryClause();
                        vo.setQueryClause(clause);
                    }
                    
                    clause.setFullSql(sqlQuery.getSQLText());
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Order clause editing is not supported here.
     * @return always <code>false</code>
     */
    public static boolean invokeOrderClauseEdit(VOClausePanel voPanel,
                                          JboView vo)
    {
      return false;
    }
    
    /**
     * Order clause editing is not supported here.
     * @return always <code>false</code>
     */
    public static boolean invokeOrderClauseEdit(ViewAccessorEditPanel vaPanel,
                                          JboViewAccessor va)
    {
      return false;
    }
    
    /**
     * Where clause editing is not supported here.
     * @return always <code>false</code>
     */
    public static boolean invokeWhereClauseEdit(VOClausePanel voPanel,
                                          JboView vo)
    {
      return false;
    }
    
    /**
     * Edits the view link where clause for the forward end.
     */
    public  static boolean invokeViewLinkWhereClauseEdit(VLClausePanel vlPanel,
                                          JboViewLink vl)
    {
      // The forward end means bReverseEnd is false.
      return invokeViewLinkWhereClauseEdit(vlPanel, vl, false);
    }
    
    /**
     * View link where clause editing is not supported here.
     * @return always <code>false</code>
     */
    public  static boolean  invokeViewLinkWhereClauseEdit(VLClausePanel vlPanel,
                                          JboViewLink vl, boolean bReverseEnd)
    {
      return false;
    }
     
    /**
     * Create a traversable context for our clause edit dialogs 
     * @param db the database to use to introspect 
     * @param defaultSchema the schema to use for the introspection
     * @param query The object passed to and returned from the query builder dialog
     */
    protected static TraversableContext createTraversableContext(Database db,
                                         Schema defaultSchema, SQLQuery query)
    {
        // The dialog's panels read these entries. "NewObject" is read back after the dialog closes
        // to get the edited query.
        Namespace names = new Namespace();
        // Needed to support introspection of the database
        names.put("DBObjectProvider", db);
        names.put("Schema", defaultSchema);
        // Store in the namespace in order to rip it out after the dialog is done
        names.put("NewObject", query);          
        return new TraversableContext(names, 0);
    }
    
    /**
     * Converts <code>sqlText</code> to a query.
     *
     * @param db the database to use to introspect
     * @param defaultSchema the schema to use for the introspection
     * @param sqlText the current query text
     */
    protected static SQLQuery createSqlQuery(JboApplication app, Database db, Schema defaultSchema,
                                           String sqlText)
    {
        // Returns null without a message when either input is null, for example when createSchema
        // failed.
        if (db == null || defaultSchema == null)
        {
            return null;
        }
        
        // Build a sql query from the text
        try
        {
          SQLQueryBuilder sqlQueryBuilder = SQLQueryBuilderFactory.createBuilder(
              db, defaultSchema, sqlText);
          return sqlQueryBuilder.getSQLQuery();        
        }
        catch (SQLParseException sqlEx)
        {
            // Parse errors go to the SQL error handler with the original text. Other query errors
            // get the generic message plus any detail after a blank line.
            VOClausePanel.testSQLError(null, sqlText, sqlEx);
            return null;
        }
        catch(SQLQueryException qe)
        {
            String text = Res.getString(Res.QUERY_BUILDER_ERROR);
            if (qe.getMessage() != null)
                text += ("\n\n" + qe.getMessage());
            DtuUtil.errorMessageDialog(null,text,null);
            return null;
        }
        catch(Throwable ex)
        {
          DtuUtil.errorMessageDialog(null,Res.getString(Res.QUERY_BUILDER_ERROR),ex);
          return null;
        }
    }
    
    /**
     * Finds or creates the database for the application's connection.
     * @param app JboApplication to get the connection from
     * @return the database or null
     */
    protected static Database createDatabase(JboApplication app)
    {
        try
        {
            JboConnection jboConn = app.getConnection();
            // The JDBC connection returned by connect is the one used to find or create the
            // database.
            Connection conn = jboConn.connect();
            
            Database db = DatabaseFactory.findOrCreateDatabase(
                jboConn.getNamedConnection(), conn);
            // A database the edit dialog cannot handle gets the unsupported database message
            // instead of the dialog.
            if (SQLQueryEditDialog.isAvailable(db))
              return db;
            else
            {
              DtuUtil.errorMessageDialog(null,Res.getString(Res.UNSUPPORTED_DB_ERROR),null);
              return null;
            }
         }
        catch(Throwable ex)
        {
          DtuUtil.errorMessageDialog(null,
            Res.getString(Res.QUERY_BUILDER_ERROR),ex);
          return null;
        }
    }
     
    protected static Schema createSchema(Database db)
    {
        if ( db != null )
        {
            try
            {
                // The default schema is named after the connection's user. Any failure yields null
                // with no message.
                return new Schema(db.getUserName());
            }
            catch(Throwable ex)
            { 
                return null;
            }
        }
        
        return null;
    }
    
    /**
     * Build and run the SQLQuery edit dialog.
     * @param app JboApplication that connections are obtained from
     * @param vo view object to use for bind variable customization
     * @param db the database to use to introspect
     * @param defaultSchema the schema to use for the introspection
     * @param query The object passed to and returned from the query builder dialog
     * @param bOrderBy true if we want the dialog to display the orderby panel
     */
    protected static SQLQuery runDialog(JboApplication app, JboView vo, 
          Database db, Schema defaultSchema, SQLQuery query, boolean bOrderBy)
    {
        TDialogLauncher launcher = null;
        
        try
        {
            SQLQueryEditDialog dlg = new SQLQueryEditDialog();
            TraversableContext namespace = createTraversableContext(db, defaultSchema, query);
            Navigable[] navs = dlg.getNavigables();
            // With bOrderBy false, the order-by panel is dropped to leave one free slot. This
            // relies on exactly one OrderByPanel being present. For example, 4 navigables
            // including one OrderByPanel: 3 are copied, j is 3, and the array length is 4.
            Navigable[] navsx = new Navigable[bOrderBy ? navs.length+1 :  navs.length];
            
            int j = 0;
            for ( int i =0; i < navs.length; i++)
            {
                if ( bOrderBy || navs[i].getTraversableClass() != OrderByPanel.class)
                {
                    navsx[j] = navs[i];
                    j++;
                }
            }

            //Insert the bind variable panel before the last item
            VOBindVariableContainerPanel bindVarPanel = new VOBindVariableContainerPanel(null);
            // The dialog edits a clone, so cancelling leaves vo untouched.
            JboView voClone = (vo != null) ? (JboView)DtuUtil.cloneObject(null, vo) : null;
        	bindVarPanel.setWizardObject(app, voClone);
            DtuMddNavigable bindVarNav = new DtuMddNavigable(null, bindVarPanel);
            // The bind variable panel goes second to last. For example, [A, B, C] becomes [A, B,
            // Bind, C]. This requires j of at least 1.
            navsx[j] = navsx[j-1];
            navsx[j-1] =  bindVarNav;
      
            XVOMddPanel panel = new XVOMddPanel(navsx);
            launcher = new TDialogLauncher(Ide.getMainWindow(), Res.getString(Res.EDIT_QUERY), panel, namespace);
            // On cancel, null is returned and the selected page is not remembered.
            if (!launcher.showDialog())
            {
                return null;  
            }
            // Remembers the current page for the next time the dialog opens.
            panel.saveSelectedPage();  
            
            // Copy the bindv values into the vo.
            if ( voClone != null && voClone.isDirty() )
               DtuUtil.copyObject(null, voClone, vo);

            // The result comes from the namespace entry, not from the query argument.
            query = (SQLQuery) namespace.get("NewObject");
            
            return query;       
        }        
        catch(Exception ex)
        {
            DtuUtil.errorMessageDialog(null,Res.getString(Res.QUERY_BUILDER_ERROR),ex);
            return null;
        }      
        finally
        {
            // Dispose of the dialog
            if ( launcher != null)
              launcher.dispose();
        }
    }
   
      
    /**
     * Returns the query of the supplied view object.
     */
    public static String getSqlText(JboView vo, JboApplication app)
    {
        JboQueryClause clause = vo.getQueryClause();
        // With no clause, "" is returned rather than null, which the equals check in
        // invokeQueryBuilder relies on.
        if (clause!=null)
        {
            String sqlText = clause.getFullSql();
            
            // if getFullSql is null, try getting it again with other parameters
            if( sqlText == null )
            {
               // Falls back to SQL built from the extended usages and attributes.
               sqlText = clause.getFullSql(vo.getExtendedUsagesList(), 
                                      (JboAttributeList)vo.getExtendedAttributesList(false), 
                                      false, 
                                      app);
            }
            return sqlText;    
        }
        else
            return "";
    }

}
