/*
 * Builds the SQL text that a view definition's XML describes and, when the application's
 * connection is available, has that connection test it, reporting problems to the SAX ErrorHandler
 * of the current call. Element validation builds from the given element, and a change to the Where
 * or OrderBy attribute rebuilds from the document's root element. The handler is kept in a field,
 * so each validate entry point sets it before the private helpers run. The text comes either from
 * the element's own text in custom-query mode or from its SelectList, FromList, Where and OrderBy
 * attributes.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators.view;

import java.sql.Connection;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.BaseValidatorCallback;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.InvalidSQLSyntaxException;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.view.Res;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;

/**
 * SQL Statement validator will build the SQL text and test the
 * statement if connectivity is present.
 */
public class SQLStatementValidator extends BaseValidatorCallback
{
  private static final String ATTR_WHERE     = "Where";
  private static final String ATTR_ORDERBY   = "OrderBy";
  private static final String ATTR_CUSTOM_QUERY = "CustomQuery";
  
  /**
   * Handler of the validate call in progress; the helpers report through it instead of taking it
   * as a parameter.
   */
  private ErrorHandler _eh = null;

  public void validateElement(Element element, ErrorHandler eh)
  {
    _eh = eh;
    validateSQLStatement(element);
  }

  public void validateAttribute(Attr attr, ErrorHandler eh)
  {
    // Changes to any other attribute trigger no rebuild.
    if (attr.getNodeName().equals(ATTR_WHERE) || 
        attr.getNodeName().equals(ATTR_ORDERBY))
    {
      _eh = eh;
      // Validate against the document's root element.
      validateSQLStatement(null);
    }
  }

  public void validateDocument(Document doc, ErrorHandler eh)
  {
    // Nothing to validate at document level
  }

  private void validateSQLStatement(Element element)
  {
    XmlContext ctx = getContext();
    // Only IDE documents backed by a view object are checked; any other context is skipped
    // silently.
    if(ctx instanceof JDevXmlContext)
    {
      //Perform validations for .xmlef view files
      XMLSourceNode srcNode = ((JDevXmlContext)ctx).getIdeDocument();
      if (srcNode instanceof JdvXmlNode)
      {
        JdvXmlNode xmlNode = (JdvXmlNode)srcNode;
        JboBaseObject jboObject = xmlNode.getJboObject();
        if (jboObject instanceof JboView)
        {
          JboView view = (JboView)jboObject;
          JboApplication app = view.getApplication();
          
          // A null element, as passed from validateAttribute, stands for the document's root
          // element.
          if (element == null)
            element = ctx.getModel().getDocument().getDocumentElement();
          String sSQLCommand = getSQLStatement(view, element);
          if (sSQLCommand != null)
            testSQL(app, sSQLCommand);
        }
      }
    }
  }

  private boolean testSQL(JboApplication app, String sSQLCommand)
  {
    try
    {
      JboConnection jboConnection = app.getConnection();
      // A null connection leaves the statement untested and reports nothing.
      Connection conn = jboConnection.connect(false);

      if(conn == null)
        return false;

      jboConnection.testSQL(sSQLCommand);
    }
    catch(Exception ex)
    {
      // Only syntax exceptions become errors; every other failure ends the test silently.
      if(ex instanceof InvalidSQLSyntaxException)
        error(_eh, 0, "Invalid SQL: " + ex.getMessage(), null);

      return false;
    }

    return true;
  }

  private String getSQLStatement(JboView view, Element element)
  {
    String sSQLCommand = null;
    
    JboApplication app = view.getApplication();

    StringBuffer theSQL = new StringBuffer();
    // Custom-query mode takes the first child node's value, trimmed, as the whole statement.
    if (isExpertMode(element))
    {
      Node sql = DomUtils.getChildAtIndex(element, 0);
      String sqlQuery = (sql != null) ? sql.getNodeValue() : null;
      // A missing or empty text child raises error code 30, yet building continues.
      if (sqlQuery != null && sqlQuery.length() > 0)
        sqlQuery = sqlQuery.trim();
      else
        error(_eh, 30, "SQL Query is empty", element);
      theSQL.append(sqlQuery);
    }
    else
    {
      // Temporarily add 1=2 to the view's where clause while the
      // statement is built, then restore the original clause.
      JboQueryClause queryClause = view.getQueryClause();
      // Without a query clause nothing but the ORDER part is built. The finally block restores the
      // saved where clause even if building throws, leaving the view's clause as before.
      if(null != queryClause)
      {
        String originalWhere = queryClause.getWhereClause();
        try
        {
          // Add 1=2 statement for testing SQL
          queryClause.appendToWhereClause("1=2");
          theSQL.append(getUpdatedSQL(view, element));
        }
        finally
        {
          // Restore the original where clause
          queryClause.setWhereClause(originalWhere);
        }
      }
      // For example, OrderBy " name " is trimmed to "name" and appended after a space, resource
      // string 15 with its trailing space, and one more space.
      String theOrder = DomUtils.getAttribute(element, ATTR_ORDERBY);
      if(theOrder != null && theOrder.length() > 0)
      {
        theOrder = theOrder.trim();
        theSQL.append(" ");
        theSQL.append(getStrORDER());
        theSQL.append(" ");
        theSQL.append(theOrder);
      }
    }
    
    sSQLCommand = theSQL.toString();
    // The view's binding style is reduced to whether it equals 1 and passed to the parameter
    // replacement.
    boolean bOracleBindingStyle = (view.getBindingStyle() == 1);
    boolean isDisplayBindValueUI = app.getConnection().getSQLBuilder().isDisplayBindValueUI();

    // With the bind-value UI on, only warning code 35 is issued and parameters stay in the text;
    // otherwise they are replaced with null before testing.
    if (isDisplayBindValueUI)
    {
      warning(_eh, 35, "Cannot validate SQL Statement", element);
    }
    else
      sSQLCommand = JboQueryClause.replaceParametersWithNull(sSQLCommand,
                                                             bOracleBindingStyle);
    return sSQLCommand;
  }

  private String getUpdatedSQL(JboView view, Element element)
  {
    JboApplication app = view.getApplication();
    JboAttributeList attrList = new JboAttributeList();
    attrList.setAttributesList(view.getAttributesList());
    // With newlines allowed, the FROM and WHERE parts start on new lines; otherwise single spaces
    // separate them.
    boolean isNewLinesAllowed = JboUtil.isNewLinesAllowedinSQL(app);

    StringBuffer sqlCommand = new StringBuffer(100);

    //-- Retrieve the query from the element's individual stored attributes.

    String attrValue = null;

    //-- Append the SELECT statement
    attrValue = DomUtils.getAttribute(element, "SelectList");
    // Without a SelectList no select part or hint is written, so the text starts with the FROM
    // part.
    if(attrValue != null && attrValue.length() > 0)
    {
      sqlCommand.append(getStrSELECT());

      //-- Check optimizer hint
      String hint = view.getOptimizationHintClause();
      if(hint != null && hint.length() > 0)
      {
        sqlCommand.append("/*+ ");
        sqlCommand.append(hint);
        if (isNewLinesAllowed)
          sqlCommand.append(" */ \n       ");
        else
          sqlCommand.append(" */ ");
      }
      sqlCommand.append(attrValue);
    }

    //-- Append the FROM statement
    attrValue = DomUtils.getAttribute(element, "FromList");
    // A missing FromList raises error code 30, but the partial text is still returned and tested.
    if(attrValue != null && attrValue.length() > 0)
    {
      if (isNewLinesAllowed)
        sqlCommand.append("\n");
      else
        sqlCommand.append(" ");
      sqlCommand.append(getStrFROM());
      sqlCommand.append(attrValue);
    }
    else
      error(_eh, 30, "FromList is empty", element);
        
    //-- Append the WHERE statement
    attrValue = DomUtils.getAttribute(element, ATTR_WHERE);
    if (attrValue != null && attrValue.length() > 0)
    {
      // Only the Where value is trimmed; SelectList and FromList are appended as stored.
      attrValue = attrValue.trim();
      if (isNewLinesAllowed)
        sqlCommand.append("\n");
      else
        sqlCommand.append(" ");
      sqlCommand.append(getStrWHERE());
      sqlCommand.append(attrValue);
    }

    return sqlCommand.toString();
  }

  private boolean isExpertMode(Element element)
  {
    // If CustomQuery == true, the SQL query is given as the element's text
    String custom = DomUtils.getAttribute(element, ATTR_CUSTOM_QUERY);
    // When the element has no CustomQuery attribute, its parent's decides; any value other than
    // "true", in any letter case, means attribute mode.
    if (custom == null)
      custom = DomUtils.getAttribute(element.getParentNode(), ATTR_CUSTOM_QUERY);
    if (custom != null &&
        custom.equalsIgnoreCase("true"))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Each of the four keyword helpers wraps a resource string with a trailing space, so clause text
   * is appended directly after it.
   */
  private StringBuffer getStrSELECT()
  {
    return new StringBuffer(Res.getString(13) + " ");
  }

  private StringBuffer getStrORDER()
  {
    return new StringBuffer(Res.getString(15) + " ");
  }
  
  protected static StringBuffer getStrFROM()
  {
    return new StringBuffer(Res.getString(14) + " ");
  }

  protected static StringBuffer getStrWHERE()
  {
    return new StringBuffer(Res.getString(17) + " ");
  }

}
