package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.SQLBuilderFactory;

/**
* Represents the pieces of a SQL statement.
* Used to store the 'where' clause, the query, and so on.
* <p>
* If you already have the complete query built, you can simply
* call setFullSql() with the answer. If you don't, then the select list,
* from list, where clause and order by clause are used to build it.
*/
public class JboQueryClause
{
  /**
  * When set in a clause's flags, the corresponding getter returns null
  * instead of the stored or generated clause.
  */
  public final static int CLAUSE_GENERATE_RT = 1;
  public final static int CLAUSE_ADDITIVE = 2;
  int selectClauseFlags = 0;
  int fromClauseFlags = 0;
  int whereClauseFlags = 0;
  String selectClause;
  String userSelectClause;
  String fromClause;
  String userFromClause;
  String whereClause;
  boolean innerJoin = true;
  String orderByClause;
  String fullSql;

  /**
   * Keyword text is looked up once at class load, with a trailing space added. These buffers are
   * shared by all instances and only appended from.
   */
  static StringBuffer strSELECT = new StringBuffer(Res.getString(201)).append(" ");
  static StringBuffer strFROM   = new StringBuffer(Res.getString(202)).append(" ");
  static StringBuffer strWHERE  = new StringBuffer(Res.getString(205)).append(" ");
  static StringBuffer strORDER  = new StringBuffer(Res.getString(203)).append(" ");


  public static String PNAME_selectList = "SelectList";
  public static String PNAME_fromList = "FromList";
  public static String PNAME_where = "Where";
  public static String PNAME_orderBy = "OrderBy";
  public static String PNAME_clause = "Clause";
  public static String PNAME_sqlQuery = "SQLQuery";
  public static String PNAME_selectListFlags = "SelectListFlags";
  public static String PNAME_fromListFlags = "FromListFlags";
  public static String PNAME_whereFlags = "WhereFlags";

  public JboQueryClause()
  {
    clauseInit();
  }

  /**
   * Copies input query clause to another one
   */
  public JboQueryClause(JboQueryClause def)
  {
    clauseInit();
    selectClauseFlags = def.selectClauseFlags;
    fromClauseFlags = def.fromClauseFlags;
    whereClauseFlags = def.whereClauseFlags;
    selectClause = def.selectClause;
    userSelectClause = def.userSelectClause;
    fromClause = def.fromClause;
    userFromClause = def.userFromClause;
    whereClause = def.whereClause;
    innerJoin = def.innerJoin;
    orderByClause = def.orderByClause;
    fullSql = def.fullSql;
  }

  void clauseInit()
  {
    selectClauseFlags = 0;
    fromClauseFlags = 0;
    whereClauseFlags = 0;
    selectClause = null;
    userSelectClause = null;
    fromClause = null;
    userFromClause = null;
    whereClause = null;
    innerJoin = true;
    orderByClause = null;
    fullSql = null;
  }

  /**
   * copyTo copies from this clause into the new instance. All fields are Strings or primitives, so
   * the copy shares no mutable state.
   */
  public Object clone(boolean bDeep) throws Exception
  {
    JboQueryClause newClause = new JboQueryClause();
    newClause.copyTo(this, bDeep);
    return newClause;
  }

  public void copyTo(Object fromObj, boolean bDeep)
  {
    // A null source leaves this clause unchanged. A source of any other type fails the cast with
    // ClassCastException before the try block.
    if (fromObj != null)
    {
      JboQueryClause aClause = (JboQueryClause) fromObj;
      try
      {
        selectClauseFlags = aClause.selectClauseFlags;
        fromClauseFlags   = aClause.fromClauseFlags;
        whereClauseFlags  = aClause.whereClauseFlags;
        selectClause      = aClause.selectClause;
        userSelectClause  = aClause.userSelectClause;
        fromClause        = aClause.fromClause;
        userFromClause    = aClause.userFromClause;
        whereClause       = aClause.whereClause;
        orderByClause     = aClause.orderByClause;
        fullSql           = aClause.fullSql;
        innerJoin         = aClause.innerJoin;
      }
      catch (Exception e){}
    }
  }

  public int getSelectClauseFlags() { return selectClauseFlags; }
  public void setSelectClauseFlags(int flags) { selectClauseFlags = flags;}

  public int getFromClauseFlags() { return fromClauseFlags; }
  public void setFromClauseFlags(int flags) { fromClauseFlags = flags; }

  public int getWhereClauseFlags() { return whereClauseFlags; }
  public void setWhereClauseFlags(int flags) { whereClauseFlags = flags; }

  public void setSelectClause(String select)
  {
      selectClause = select;
  }

  /**
  * Sets the select list to the string you provide. If the string is
  * either null or the empty string, it is treated as null.
  * This says "use this instead of generating your own".
  */
  public void setUserSelectClause(String select)
  {
    userSelectClause = select;
    if (userSelectClause != null && userSelectClause.length() == 0)
    {
      userSelectClause = null;
    }
  }

  public String getSelectClause()
  {
    return selectClause;
  }

  public String getSelectListClause(ArrayList usages, JboAttributeList attrs,
                                    boolean recalc, JboApplication app)
  {
    // The order matters. A user clause always wins and also replaces the cached text. Next, the
    // generate flag clears the cache and yields null. Only after that is the cache reused. Without
    // usages the cached text is returned even when recalc is set.
    if (userSelectClause != null)
    {
      selectClause = userSelectClause;
      return selectClause;
    }
    if ((selectClauseFlags & CLAUSE_GENERATE_RT) != 0)
    {
      selectClause = null;
      return selectClause;
    }
    if (!recalc && selectClause != null)
    {
      return selectClause;
    }
    if (usages == null || usages.size() < 1)
    {
      return selectClause;
    }
    return getSelectListClause(attrs, app);
  }

  /**
  * Builds selectList clause from passed in attributes.
  */
  public String getSelectListClause(JboAttributeList attrs, JboApplication app)
  {
    return getSelectListClause(attrs, app, null);
  }

  /**
   * Builds selectList clause from passed in attributes. If owningEntity is supplied,
   * all attributes will be prefaced with the owning entity
   */
  public String getSelectListClause(JboAttributeList attrs,
                                    JboApplication app,
                                    JboEntity owningEntity)
  {
    int i, j;
    String selectList = "";
    ArrayList usedNames = new ArrayList();
    JboAttribute vAttr;
    String  delimString = null;
    int     attrNameCounter;
    boolean bChanged;
    JboViewAttr attr;
    String  derivationExpression;
    String attrLabel;
    String entityName;
    JboEntity eo;
    String expr;
    boolean firstElement = true;
    JboAttribute attr1;
    // Each attribute must be a JboViewAttr or a JboEntityAttr, since any other JboAttribute fails
    // the cast. An attribute is emitted only when it is selected and, for a view attribute,
    // mapped. Transient or view-object-based ones also need a derivation expression. Attributes of
    // entities that are not database tables are skipped. The method returns null when nothing is
    // emitted.
    for (j=0; j < attrs.size(); j++)
    {
        attrNameCounter = 1;
        bChanged = false;
        vAttr = (JboAttribute)attrs.get(j);
        attr = (vAttr instanceof JboViewAttr) ? (JboViewAttr) vAttr : null;
        JboEntityAttr eAttr = (attr == null) ? (JboEntityAttr)vAttr : attr.getEntityAttr();
        if (vAttr.isSelected() && (attr == null || attr.isMapped()))
        {
            if(attr != null)
            {
              if(JboViewAttr.isTransientAttr(attr) ||
                 (eAttr != null && eAttr.isViewObjectBased()))
              {
                derivationExpression = attr.getDerivationExpression();
                if(derivationExpression == null ||
                   derivationExpression.length() == 0)
                  continue;   // Only add transient attr if derivation expr defined
              }
            }

            attrLabel = vAttr.getAliasName();
            JboEntityUsage usage=null;
            // The entity comes from the view attribute's usage. For an entity attribute it comes
            // from the attribute itself, unless owningEntity was given. When the usage cannot be
            // resolved, owningEntity is kept.
            eo = owningEntity;
            if(attr != null)
            {
              usage = attr.getOwningUsage();
              if(usage != null)
              {
                try
                {
                  eo = usage.getEntity();
                }
                catch(JboException ex)
                {
                  // just preserve attribute name
                }
              }
            }
            else if(eAttr != null && owningEntity == null)
            {
              eo = eAttr.getOwningEntity();
            }
            if (eo != null)
            {
              if (!eo.isDBTable())
              {
                continue;
              }
              if (eAttr != null)
              {
                // On each clash the alias name gets the counter appended and goes through
                // getDbName, and counting goes on until the label is unused. A second Name becomes
                // Name1 and a third becomes Name2. If getDbName shortened the name and cut the
                // number off, the base is cut by the number's digit count and the number is
                // appended again, so the suffix survives the length limit. A view attribute's
                // alias is overwritten with the new label, so the rename lasts beyond this call.
                while (usedNames.contains(attrLabel)) // if column name is already in there
                {
                  attrLabel = JboFileUtil.getDbName(eo.getApplication(), eAttr.getAliasName()+attrNameCounter);
                  if(!attrLabel.endsWith(String.valueOf(attrNameCounter)))
                  {
                     // Check whether DBName() has truncated off our number
                     attrLabel = JboFileUtil.getDbName(eo.getApplication(), eAttr.getAliasName());
                     int numLength = String.valueOf(attrNameCounter).length();
                     attrLabel = JboFileUtil.getDbName(eo.getApplication(), attrLabel.substring(0,attrLabel.length()-numLength)+attrNameCounter);
                  } // append another number
                  if(attr != null)
                  {
                    attr.setAliasName(attrLabel);
                  }
                  attrNameCounter++;
                }
              }
              // Labels of non-persistent attributes are reserved too, so later columns cannot
              // reuse them.
              usedNames.add(attrLabel);
            }
            // The separator is fixed when the first attribute is emitted. With a null app, the
            // first attribute's owner supplies the application.
            if (delimString == null)
            {
              if(app == null)
              {
                app = vAttr.getAttributeOwner().getApplication();
              }
              delimString = JboUtil.isNewLinesAllowedinSQL(app) ? ", \n       " : ", ";
            }
            expr = null;
            if(attr != null)
            {
              expr = attr.getDerivationExpression();
            }
            entityName = null;
            if (eo != null  && eAttr != null && eAttr.isPersistent())
            {
              if (!firstElement)
              {
                selectList += delimString;
              }
              firstElement = false;
              /* if the attribute owner is an EntityUsage, get the usage name if set */
              entityName = (usage != null) ? usage.getEntityAlias() : null;
              // A usage alias wins. Otherwise view attributes use the DB object name and entity
              // attributes use the entity alias.
              if (entityName == null)
              {
                entityName = (attr != null) ? eo.getDBObjectName() : eo.getAliasName();
              }
              if (eAttr.isObjectTableRef()) // if attribute is object reference create
              {                             // a REF(<Entity Name>)
                selectList += "REF("+entityName+")";
              }
              else if (usage != null && usage.isEntireObjectTable() && !eAttr.isObjectTableOID())
              {
                selectList += "VALUE("+entityName+")";
                // skip the following attributes with an attribute load of 2,
                // they are covered by the VALUE() expression
                for(i=j+1; i<attrs.size(); i++)
                {
                  attr1 = (JboViewAttr)attrs.get(i);
                  if(attr1.getAttrLoad() != JboAttribute.ATTR_LOAD_SKIP)
                  {
                    break;
                  }
                }
                j = i-1; // back off by one so the outer loop continues at the first
                         // attribute that was not skipped
              }
              else
              {
                // For example, Emp.ENAME AS EmpName is emitted, with no AS part when the column
                // and the label match.
                selectList += entityName+"."+eAttr.getColumnName();
                if (!eAttr.getColumnName().equals(attrLabel))
                {
                  selectList += " AS " + attrLabel;
                }
              }
            }
            else if (expr != null && expr.length() > 0)
            {
              if (!firstElement)
              {
                selectList += delimString;
              }
              firstElement = false;
              if (attrLabel == null || attrLabel.length() == 0)
              {
                attrLabel = vAttr.getName();
              }
              expr = expr.trim();
              // A derivation is wrapped only when it neither starts with '(' nor ends with ')'.
              // For example, SAL * 12 becomes (SAL * 12) AS AnnualSal. An attribute without an
              // alias uses its name as the label.
              if(!expr.startsWith("(") && !expr.endsWith(")"))
              {
                expr = "(" + expr + ")";
              }
              selectList += expr+" AS "+attrLabel;
            }
            else if (delimString != null && selectList.endsWith(delimString))
            {
              selectList = selectList.substring(0,selectList.length()-delimString.length());
            }
          }
        }
        if (selectList.length() == 0)
        {
          selectList = null;
        }
        return selectList;
  }

  public void setInnerJoin(boolean innerJoin)
  {
    this.innerJoin = innerJoin;
  }

  public boolean isInnerJoin()
  {
    if (innerJoin)
    {
      return innerJoin;
    }
    // With innerJoin false, the answer depends on the stored where text. It is true only if that
    // text already contains "(+)", and false when there is no where text.
    if (whereClause != null)
    {
      return (whereClause.indexOf("(+)") != -1);
    }
    return innerJoin;
  }

  /**
  * Sets the where clause to the string you provide.
  */
  public void setWhereClause(String where)
  {
    whereClause = where;
  }

  /**
  * Sets the where clause to the where clause of the input clause object. This is useful when
  * you want to re-use the where clause of another object.
  */
  public void setWhereClause(JboQueryClause clause)
  {
    setWhereClause(clause.getWhereClause());
  }

  /**
  * Appends the new where clause to the existing whereClause, using the AND operator by default.
  */
  public void appendToWhereClause(String where)
  {
    appendToWhereClause(where, "AND");
  }

  /**
  * Appends the new where clause to the existing whereClause
  */
  public void appendToWhereClause(String where, String conjunction)
  {
    // If both sides are empty, the clause stays null. A null or empty where leaves an existing
    // clause untouched. Both sides are parenthesized so precedence holds: A = 1 plus B = 2 OR C =
    // 3 gives (A = 1) AND (B = 2 OR C = 3).
    if (whereClause == null || whereClause.length() == 0)
    {
      if (where != null && where.length() == 0)
      {
        setWhereClause((String)null);
      }
      else
      {
        setWhereClause(where);
      }
    }
    else if (where != null && where.length() != 0)
    {
      whereClause = "("+whereClause+") "+conjunction+" ("+where+")";
    }
  }

  /**
  * Appends the new where clause to the existing whereClause
  */
  public void appendToWhereClause(JboQueryClause clause)
  {
    // The other clause's text is read through getWhereClause. An outer-join marker is included,
    // and a set generate flag yields null and clears that clause's stored text.
    appendToWhereClause(clause.getWhereClause());
  }

  /*
  * Returns the where clause, with " (+)" appended for an outer join
  * when it is not already there. Returns null when the generate flag is set.
  */
  public String getWhereClause()
  {
    // Setting the generate flag discards the stored text itself, not just the returned value, so
    // clearing the flag later does not bring the text back.
    if ((whereClauseFlags & CLAUSE_GENERATE_RT) != 0)
    {
      whereClause = null;
      return whereClause;  // just in case someone looks at it later...
    }
    boolean appendPlus = false;
    if (whereClause != null)
    {
      // For an outer join, " (+)" is appended unless the text already contains "(+)". A.ID = B.ID
      // is returned as A.ID = B.ID (+), and the stored text stays without the marker.
      if (!innerJoin)
      {
        appendPlus = (whereClause.indexOf("(+)") == -1);
      }
      return whereClause + (appendPlus ? " (+)" : "");
    }
    return null;
  }

  /**
  * Sets the order by clause
  */
  public void setOrderByClause(String orderBy)
  {
    orderByClause = orderBy;
  }

  /**
  * Sets the order by clause to the order by clause of the input clause object. This is useful when
  * you want to re-use the order by clause of another object.
  */
  public void setOrderByClause(JboQueryClause clause)
  {
    setOrderByClause(clause.getOrderByClause());
  }

  /**
  * Appends the new order by clause to the existing ordereClause
  */
  public void appendToOrderByClause(String orderBy)
  {
    if (orderByClause == null)
    {
      setOrderByClause(orderBy);
    }
    else
    {
      orderByClause += ", " + orderBy;
    }
  }

  /**
  * Returns the order by clause.
  */
  public String getOrderByClause()
  {
    return orderByClause;
  }

  /**
  * Sets the from clause to the string you provide.
  */
  public void setFromClause(String from)
  {
    fromClause = from;
  }

  /**
  * Sets the from clause to the string you provide. If the string is
  * either null or the empty string, it is treated as null.
  */
  public void setUserFromClause(String from)
  {
    userFromClause = from;
    if (userFromClause != null && userFromClause.length() == 0)
    {
      userFromClause = null;
    }
  }

  /**
  * Appends an entry to the from clause, separated by a comma.
  */
  public void appendToFromClause(String from)
  {
    if (fromClause == null)
    {
      setFromClause(from);
    }
    else
    {
      fromClause += ", "+from;
    }
  }

  /**
   * When you have a join clause fragment, append it. This is used
   * for the ANSI join syntax.
   * @param fragment the join clause fragment
   */
  public void appendToAnsiJoinClause(String fragment)
  {
    if (fragment != null)
    {
      if (fromClause == null)
      {
        setFromClause(fragment);
      }
      else
      {
        // No separator is added here, so each fragment must carry its own leading join text.
        fromClause += fragment;
      }
    }
  }

  /**
  * Gets the from clause.
  *
  */
  public String getFromClause(ArrayList usages, boolean recalc)
  {
    // Unlike the select list, recalc false returns the cached text even when it is null.
    // makeEntityUsageNamesUnique runs before either syntax path and may rename usages, which
    // changes the aliases emitted.
    if (userFromClause != null)
    {
      fromClause = userFromClause;
      return fromClause;
    }
    if ((fromClauseFlags & CLAUSE_GENERATE_RT) != 0)
    {
      fromClause = null;
      return fromClause; // just in case someone looks in
    }
    if (!recalc)
    {
      return fromClause;
    }
    if (usages == null || usages.size() < 1)
    {
      return fromClause;
    }
    makeEntityUsageNamesUnique(usages);
    StringBuffer fromList = new StringBuffer();
    JboEntityUsage entityUsage;
    boolean firstElement = true;
    JboEntity entity;
    String  entityAlias;
    JboAssociation assoc;
    JboAssociationEnd thisEnd;
    String endDBObjectName;
    // The first usage's application decides, for all usages, between ANSI joins and the
    // comma-separated list.
    boolean useAnsiJoins = useAnsiJoinsShapeable(((JboEntityUsage)usages.get(0)).getApplication());
    if (useAnsiJoins)
    {
        buildAnsiFromClause(fromList, usages);
    }
    else
    {
      ArrayList usedNames = new ArrayList();
      for (int i1 = 0; i1 < usages.size(); i1++)
      {
        entityUsage = (JboEntityUsage)usages.get(i1);
        entity = null;
        try
        {
          entity = entityUsage.getEntity();
        }
        catch (JboException e)
        {
          // the entity could not be resolved
        }
        if (entity == null || entity.isDBTable())
        {
          entityAlias = entityUsage.getEntityAlias();
          if (!firstElement)
          {
            fromList.append(", ");
          }
          firstElement = false;
          if (entity != null)
          {
            fromList.append(entity.getDBObjectName());
            if (entityAlias != null)
            {
              fromList.append(" ").append(entityAlias);
              usedNames.add(entityAlias);
            }
          }
          assoc = entityUsage.getAssociation();
          thisEnd = entityUsage.getAssociationEnd();
          endDBObjectName = (assoc != null && thisEnd != null)
                                  ? thisEnd.getDBObjectName()
                                  : null;
          // The association end's table is added at most once per table alias, and it is skipped
          // when a usage already took that alias.
          if (endDBObjectName != null &&
              !usedNames.contains(thisEnd.getTableAlias()))
          {
            fromList.append(", ").append(endDBObjectName);
            fromList.append(" ").append(thisEnd.getTableAlias());
            usedNames.add(thisEnd.getTableAlias());
          }
        }
      }
    }
    if (fromList.length() == 0)
    {
      fromList = null;
    }
    return (fromList != null) ? fromList.toString() : null;
  }

  /**
   * Generate and append the ANSI joins
   * @param fromList the buffer the joins are appended to
   * @param usages the entity usages to join
   */
  public void buildAnsiFromClause(StringBuffer fromList, ArrayList usages)
  {
    // the ANSI join syntax requires that we order the entitUsages specially so
    // that joins can be generated in the most performant manner by the database
    boolean insertComma = false;/* Indicates whether to join multiple join subgraphs with a comma */
    ArrayList usedNames = new ArrayList();


    // A single usage skips the ordering step, and no usages append nothing.
    if (usages.size() > 1)
    {
      ArrayList orderedLists = orderEntityRefsForJoinGeneration(usages);
      for (int i1=0;i1<orderedLists.size();i1++)
      {
        if (i1 > 0) // we have multiple disconnected graphs (or lists in this case)
        {           // to join, so we need to join them with a comma operator, but
          insertComma = true;// only if this is not the first list
        }
        ArrayList connectedList = (ArrayList)orderedLists.get(i1);
        for (int i2 = 0; i2 < connectedList.size() ; i2++)
        {
          // A comma is written only before the first usage of the second and later groups. Usages
          // inside one group get no separator here.
          if (insertComma)
          {
            fromList.append(", ");
            // turn off comma inserting as soon as it is used
            insertComma = false;
          }
          JboEntityUsage usage = (JboEntityUsage)connectedList.get(i2);
          fromList.append(usage.buildIncrementalAnsiJoinClause(usedNames));
        }
      }
    }
    else if (usages.size() == 1)
    {
      // special case
      fromList.append(((JboEntityUsage)usages.get(0)).buildIncrementalAnsiJoinClause(usedNames));
    }

  }

  /**
   * Proactively ensure that all usage names are unique so that the correct join clauses are generated. In doing
   * so, we modify the usage name if necessary to ensure namespace uniqueness
   * @param usages the entity usages to check
   */
  private static void makeEntityUsageNamesUnique(ArrayList usages)
  {
    if (usages != null)
    {
      JboEntityUsage entityUsage;
      ArrayList usedNames = new ArrayList();
      String entityAlias;
      for (int i=0; i < usages.size();i++)
      {
        entityUsage = (JboEntityUsage)usages.get(i);
        JboEntity entity = null;
        try
        {
          entity = entityUsage.getEntity();
        }
        catch (JboException e)
        {
          // the entity could not be resolved
        }
        if (entity == null || entity.isDBTable())
        {
          entityAlias = entityUsage.getEntityAlias();
          // Usages are handled in list order, so the first one keeps its alias and later
          // duplicates are renamed through setName. A usage without an alias reserves its table's
          // DB object name instead.
          String uniqueAlias = getUniqueUsageName(entityAlias, usedNames);
          if (uniqueAlias != null)
          {
            // we got an unique alias - set it and add to list
            usedNames.add(uniqueAlias);
            if (!uniqueAlias.equals(entityAlias))
            {
              entityUsage.setName(uniqueAlias);
            }
          }
          else if (entity != null)
          {
            usedNames.add(entity.getDBObjectName());
          }
        }
      }
    }

  }

  /**
   * Generates a unique name by appending an incrementing suffix to the start alias
   * @param alias the desired alias
   * @param usedNames the list of names that should not collide with the returned alias
   * @return the unique alias, or null if alias is null
   */
  static String getUniqueUsageName(String alias,  ArrayList usedNames)
  {
    int aliasNameCounter = 1;
    if (alias != null)
    {
      while(usedNames.contains(alias))   // append another number
      {
        // Suffixes accumulate rather than replace. With EMP and EMP1 both used, EMP becomes EMP1
        // and then EMP12, because the counter is appended to the already suffixed alias.
        alias += (aliasNameCounter++);
      }
    }
    return alias;
  }

  /**
  * Sets the full sql string.
  *
  */
  public void setFullSql(String sql)
  {
    fullSql = sql;
  }

  /**
  * Sets the full sql string of the current query clause object to the full SQL string of the input
  * query clause
  *
  */
  public void setFullSql(JboQueryClause clause)
  {
    setFullSql(clause.getFullSql());
  }

  /**
  * Returns the full sql string that was set.
  *
  */
  public String getFullSql()
  {
    return fullSql;
  }

  /**
  * Not implemented; always returns null. Intended to return the entity that is "tied" to a user specified
  * from table name.
  */
  public JboEntity getEntityFromAlias(String alias)
  {
    return null;
  }

  /**
  * Formats the sql command.
  *
  */
  public static String formatSQL(String theSQL, int maxLength, boolean makeQuoted)
  {
    StringBuffer sqlCommand = new StringBuffer(100);
    sqlCommand.append(theSQL);
    // A null theSQL is appended as the text null, so it is not treated as empty. An empty string
    // is returned as is, even when makeQuoted is set.
    if (sqlCommand.length() != 0)
    {
      // maxLength must be above zero, otherwise j never advances. Each step counts the break text
      // already inserted. For example, 25 characters with maxLength 10 and no quoting give lines
      // of 10, 9 and 6 original characters.
      for (int j = 0; (j + maxLength) < sqlCommand.length();
           j += maxLength)
      {
        if (makeQuoted)
        {
          sqlCommand.insert(j + maxLength, "\"\n+ \"");
        }
        else
        {
          sqlCommand.insert(j + maxLength, "\n");
        }
      }
      if (makeQuoted)
      {
        sqlCommand.insert(0, '\"');
        sqlCommand.append('"');
      }
    }
    return sqlCommand.toString();
  }

  /**
  * Parses the sql command and returns an array vector of the
  * parameter names that are found, in order, within the sql string
  * passed in.
  */
  public static java.util.Vector getParameters(String theSQL, boolean bOracleBindingStyle)
  {
    Vector nProp = new Vector();
    // Delimiters come back as tokens, so a ':' arrives alone and the next token is the bind name.
    // For WHERE ID = :Id the result is :Id. In '?' style the only delimiter is '?', and each '?'
    // is added as it is, in position order.
    StringTokenizer st = new StringTokenizer(theSQL, bOracleBindingStyle ? ":= <>()-+\r\n\t'|,"
                                                                         : "?" , true);
    if (theSQL.length() > 0)
    {
        String token;
        boolean inQuoted = false;
        boolean inDoubleQuoted = false;
        boolean prevIsDelimiter = false;
        boolean thisIsDelimiter = false;
        while (st.hasMoreTokens())
        {
          token = st.nextToken();
          // A doubled quote inside a literal closes and reopens it on consecutive tokens, so the
          // scan stays inside the literal. A ':' inside quoted text such as 'a:b' is therefore not
          // taken as a bind.
          if (token.equals("'"))
          {
            if (inQuoted)
            {
              if (prevIsDelimiter)
              {
                inQuoted = !inQuoted;
              }
              else
              {
                thisIsDelimiter = true;
                inQuoted = !inQuoted;
              }
            }
            else
            {
              inQuoted = !inQuoted;
            }
          }
        else if (!inQuoted && (token.equals("\"")))
        {
            inDoubleQuoted = !inDoubleQuoted;
        }
        else if (!inQuoted && !inDoubleQuoted && token.equals(bOracleBindingStyle ? ":"
                                                                                  : "?"))
        {
            if (bOracleBindingStyle)
            {
             // A ':' that is the last token makes nextToken throw NoSuchElementException.
             nProp.add(token+st.nextToken());
            }
            else
            {
             nProp.add(token);
            }
        }
        prevIsDelimiter = thisIsDelimiter;
        thisIsDelimiter = false;
      }
    }
    return nProp;
  }

  /**
  * This replaces parameter tags (:xxx) in sql with the values in
  * the Vector.
  *
  */
  public static String replaceParametersWithValue(String theSQL, Vector nProp, boolean bOracleBindingStyle)
  {
    // This uses the same delimiters and quote rules as getParameters, so placeholders are matched
    // the same way. Every other token, delimiters included, is copied unchanged.
    StringBuffer resultSQL = new StringBuffer(100);
    StringTokenizer st = new StringTokenizer(theSQL, bOracleBindingStyle ? ":= <>()-+\r\n\t'|,"
                                                                         : "?", true);
    if (theSQL.length() > 0)
    {
        String token;
        boolean inQuoted = false;
        boolean inDoubleQuoted = false;
        boolean prevIsDelimiter = false;
        boolean thisIsDelimiter = false;
        int index = 0;
        while (st.hasMoreTokens())
        {
          token = st.nextToken();
          if (token.equals("'"))
          {
            if (inQuoted)
            {
              if (prevIsDelimiter)
              {
                inQuoted = !inQuoted;
              }
              else
              {
                thisIsDelimiter = true;
                inQuoted = !inQuoted;
              }
            }
            else
            {
              inQuoted = !inQuoted;
            }
          }
          else if (!inQuoted && (token.equals("\"")))
          {
              inDoubleQuoted = !inDoubleQuoted;
          }
          else if (!inQuoted && !inDoubleQuoted && token.equals(bOracleBindingStyle ? ":" : "?"))
          {
              // Values are used in order, one for each bind outside quotes, matching the order
              // getParameters lists them. If nProp holds too few entries, get throws
              // ArrayIndexOutOfBoundsException. In ':' style the name token after the colon is
              // dropped, so the value replaces the whole :name.
              token = (String)nProp.get(index);
              if (bOracleBindingStyle)
              {
                st.nextToken();
              }
              index++;
          }
          resultSQL.append(token);
          prevIsDelimiter = thisIsDelimiter;
          thisIsDelimiter = false;
        }
    }
    return resultSQL.toString();
  }

  /**
  * This replaces parameter tags (:xxx) in sql with null.
  *
  */
  public static String replaceParametersWithNull(String theSQL, boolean bOracleBindingStyle)
  {
    StringBuffer resultSQL = new StringBuffer(100);
    StringTokenizer st = new StringTokenizer(theSQL, bOracleBindingStyle ? ":= <>()-+\r\n\t'|,"
                                                                         : "?", true);
    if (theSQL.length() > 0)
    {
        String token;
        boolean inQuoted = false;
        boolean inDoubleQuoted = false;
        boolean prevIsDelimiter = false;
        boolean thisIsDelimiter = false;
        while (st.hasMoreTokens())
        {
          token = st.nextToken();
          if (token.equals("'"))
          {
            if (inQuoted)
            {
              if (prevIsDelimiter)
              {
                inQuoted = !inQuoted;
              }
              else
              {
                thisIsDelimiter = true;
                inQuoted = !inQuoted;
              }
            }
            else
            {
              inQuoted = !inQuoted;
            }
          }
        else if (!inQuoted && (token.equals("\"")))
        {
            inDoubleQuoted = !inDoubleQuoted;
        }
        else if (!inQuoted && !inDoubleQuoted && token.equals(bOracleBindingStyle ? ":"
                                                                                  : "?"))
        {
            if (bOracleBindingStyle)
            {
              st.nextToken();
            }
            // For example, ID = :Id becomes ID = null, and quoted text is copied as it is.
            token = "null";
        }
        resultSQL.append(token);
        prevIsDelimiter = thisIsDelimiter;
        thisIsDelimiter = false;
      }
    }
    return resultSQL.toString();
  }

  protected static void writeChildren(JboView thisObject, JboQueryClause clause, DefWriter jos, boolean bExpertMode)
           throws DefPersistenceException
  {
    if( clause != null && clause.fullSql != null && clause.fullSql.length() > 0)
    {
      jos.writeUserObject(JboQueryClause.PNAME_sqlQuery, clause.fullSql);
    }
    return;
  }
  protected static void writeContents(JboQueryClause clause, DefWriter jos, String prefix, boolean bExpertMode, ArrayList usages, JboAttributeList calcAttrs)
                     throws DefPersistenceException
  {
      writeContents(null, clause, jos, prefix, bExpertMode, usages, calcAttrs);
  }

  protected static void writeContents(JboObject thisObject, JboQueryClause clause, DefWriter jos, String prefix, boolean bExpertMode, ArrayList usages, JboAttributeList calcAttrs)
                     throws DefPersistenceException
  {
    writeContents(thisObject, clause, jos, prefix, "", bExpertMode, usages, calcAttrs);
  }
  
  protected static void writeContents(JboObject thisObject, JboQueryClause clause, DefWriter jos, String prefix, String suffix, boolean bExpertMode, ArrayList usages, JboAttributeList calcAttrs)
          throws DefPersistenceException
  {
    // With an empty prefix no Clause flag is written. loadFromXMLFile then builds a clause only
    // when forced or in expert mode.
    if (prefix.length() > 0)
    {
      jos.writeBoolean(prefix+PNAME_clause+suffix, clause != null);
    }
    if (clause != null)
    {
      JboView extendedVo = (thisObject != null) ? (JboView)thisObject.getSuperObject(thisObject) : null;
      JboQueryClause superQuery = (extendedVo != null) ? extendedVo.getQueryClause() : null;

      boolean bUnresolvedUsage = !bExpertMode ? isUnresolvedUsage(thisObject) : false;
      // Select and from lists are saved only when there is no full SQL text. With full SQL,
      // writeChildren stores the statement instead. Recalculation is off in expert mode and when a
      // usage cannot be resolved, so stored text is used instead of regenerated text.
      if (clause.fullSql == null || clause.fullSql.length() <= 0)
      {
        String selectList = clause.getSelectListClause(usages, calcAttrs, (!bExpertMode && !bUnresolvedUsage), null);
        String fromList = clause.getFromClause(usages, (!bExpertMode && !bUnresolvedUsage));
        if (selectList != null && selectList.length() > 0)
        {
          /* If the select list is the same as the super's, don't save it off */
          if (superQuery != null && !bUnresolvedUsage)
          {
            // A list equal to the extended view's list is not written, so the extending view keeps
            // inheriting it.
            String superSelectList = superQuery.getSelectListClause( extendedVo.getExtendedUsagesList(), (JboAttributeList)extendedVo.getExtendedAttributesList(), !bExpertMode, null);
            if (selectList.equals(superSelectList))
            {
              selectList = null;
            }
          }
          if (selectList != null)
          {
            if (bExpertMode)
            {
              jos.writeUserString(PNAME_selectList, (selectList == null) ? "" : selectList);
            }
            else
            {
              jos.writeString(PNAME_selectList, (selectList == null) ? "" : selectList);
            }
          }
        }
        if (fromList != null && fromList.length() > 0)
        {
          /* If the from list is the same as the super's, don't save it off */
          if (superQuery != null && !bUnresolvedUsage)
          {
            String superFrom = superQuery.getFromClause(extendedVo.getExtendedUsagesList(), !bExpertMode);
            if (fromList.equals(superFrom))
            {
              fromList = null;
            }
          }
          if (fromList != null)
          {
            if (bExpertMode)
            {
              jos.writeUserString(PNAME_fromList, (fromList == null) ? "" : fromList);
            }
            else
            {
              if (!bUnresolvedUsage)
              {
                jos.writeString(PNAME_fromList, (fromList == null) ? "" : fromList);
              }
              else
              {
                /* With an unresolved usage the from clause cannot be calculated,
                   so persist the current content. */
                jos.writeString(PNAME_fromList, clause.fromClause);
              }
            }
          }
        }
        else if (!bExpertMode && fromList == null && clause.fromClause != null && clause.fromClause.length() > 0)
        {
          jos.writeString(PNAME_fromList, clause.fromClause);
        }
        // Nothing is written while the generate flag is set. getWhereClauseToSave reads the field
        // directly, so the " (+)" that getWhereClause adds is not saved.
        if ((clause.whereClauseFlags & CLAUSE_GENERATE_RT) == 0)
        {
          String wClause = getWhereClauseToSave(clause, superQuery);
          if (wClause != null)
          {
            jos.writeUserString(prefix+PNAME_where+suffix, wClause);
          }
        }
      }
      if (clause.orderByClause != null && clause.orderByClause.length() > 0)
      {
        String oClause = clause.orderByClause;
        if (superQuery != null)
        {
          String superOrder = superQuery.getOrderByClause();
          if (oClause.equals(superOrder))
          {
            oClause = null;
          }
        }
        if (oClause != null)
        {
          jos.writeUserString(prefix+PNAME_orderBy+suffix, oClause);
        }
      }
      // Flags are written only when they are not zero. loadFromXML leaves them at 0 when the key
      // is absent.
      if (clause.selectClauseFlags != 0)
      {
        jos.writeInt(PNAME_selectListFlags, clause.selectClauseFlags);
      }
      if (clause.fromClauseFlags != 0)
      {
        jos.writeInt(PNAME_fromListFlags, clause.fromClauseFlags);
      }
      if (clause.whereClauseFlags != 0)
      {
        jos.writeInt(PNAME_whereFlags, clause.whereClauseFlags);
      }
    }
    return;
  }

  /**
   * Returns whether the given object is a view with an entity usage whose
   * entity cannot be resolved.
   * @param thisObject the object to check
   * @return true if an unresolved usage was found
   */
  protected static boolean isUnresolvedUsage(JboObject thisObject)
  {
    if( thisObject != null && thisObject instanceof JboView )
    {
      ArrayList usages = ((JboView)thisObject).getExtendedUsagesList();
      if(usages != null)
      {
        for(int i=0;i<usages.size();i++)
        {
          JboEntityUsage usage = (JboEntityUsage)usages.get(i);
          JboEntity eo = usage.getEntityNoException();
          if(eo == null)
            return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns the WHERE clause to save, or null if it is empty or the same as the super's
   * @param clause the clause to save
   * @param superQuery the query clause of the extended view, may be null
   * @return the where clause to save
   */
  protected static String getWhereClauseToSave(JboQueryClause clause, JboQueryClause superQuery)
  {
    String wClause = null;
    if (clause.whereClause != null && clause.whereClause.length() > 0)
    {
      wClause = clause.whereClause;
      if (superQuery != null)
      {
        String superWhere = superQuery.getWhereClause();
        if (wClause.equals(superWhere))
        {
          wClause = null;
        }
      }
    }
    return wClause;
  }

  protected static JboQueryClause loadFromXMLFile(DefElement xDoc,
                                                   String prefix,
                                                   boolean bExpertMode,
                                                   boolean bForceRead)
  {
    return loadFromXMLFile(xDoc, prefix, "", bExpertMode, bForceRead);
  }
  
  protected static JboQueryClause loadFromXMLFile(DefElement xDoc,
                                                    String prefix,
                                                    String suffix,
                                                    boolean bExpertMode,
                                                    boolean bForceRead)
   {
     JboQueryClause clause = null;
     boolean bUserQuery = xDoc.readBoolean(prefix+PNAME_clause+suffix);
     if (bForceRead || bUserQuery || bExpertMode)
     {
       clause = new JboQueryClause();
       clause.loadFromXML(xDoc, prefix, suffix, bExpertMode, bForceRead);
     }
     return clause;
   }

  protected void loadFromXML(DefElement xDoc,
                             String prefix,
                             String suffix,
                             boolean bExpertMode,
                             boolean bForceRead)
  {
    boolean special = xDoc.readBoolean(prefix+PNAME_clause+suffix);
    if (bForceRead || special || bExpertMode)
    {
      // The user select and from texts are cleared, so the loaded lists act as cached generated
      // text and are rebuilt on the next recalculation that has usages.
      selectClause = xDoc.readString(PNAME_selectList);
      userSelectClause = null;
      fromClause = xDoc.readString(PNAME_fromList);
      userFromClause = null;
      whereClause = xDoc.readString(prefix+PNAME_where+suffix);
      orderByClause = xDoc.readString(prefix+PNAME_orderBy+suffix);
      // The full SQL key takes no prefix or suffix, which matches writeChildren.
      fullSql = xDoc.readUserObject(PNAME_sqlQuery);
      if (fullSql != null)
      {
        fullSql = fullSql.trim();   // get rid of extraneous CR/LF
      }
      String stringVal = xDoc.readString(PNAME_selectListFlags);
      if(stringVal != null)
      {
        // A value that is not numeric throws NumberFormatException.
        selectClauseFlags = Integer.valueOf(stringVal).intValue();
      }
      stringVal = xDoc.readString(PNAME_fromListFlags);
      if(stringVal != null)
      {
        fromClauseFlags = Integer.valueOf(stringVal).intValue();
      }
      stringVal = xDoc.readString(PNAME_whereFlags);
      if(stringVal != null)
      {
        whereClauseFlags = Integer.valueOf(stringVal).intValue();
      }
    }
  }

  public String getFullSql(ArrayList usages, JboAttributeList attrs, boolean bIncludeOrderBy)
  {
    return getFullSql(usages, attrs, bIncludeOrderBy, null);
  }

  /**
  * Generates the full SQL string. No doubt there are some things
  * that won't make it through, but this will only be used to help
  * validate things, such as to find the sets of entities involved.
  *
  * @param bIncludeOrderBy This boolean says whether or not to include the "order by" clause.
  *                        This is used to give a very long version - for help
  *                        with setting up ORDER clause, for instance.
  * @return A sring set holding the SQL.
  */
  public String getFullSql(ArrayList usages, JboAttributeList attrs, boolean bIncludeOrderBy, JboApplication app)
  {
    String delimString = "\n";
    StringBuffer sqlCommand = new StringBuffer(100);
    String str = null;
    // Stored full SQL wins over every generated part. An application that disallows new lines
    // switches the separator to a space, while a null app keeps the newline.
    if (fullSql != null)
    {
      return getFullSql();
    }
    if(app != null && !JboUtil.isNewLinesAllowedinSQL(app))
    {
       delimString = " ";
    }
    str = getSelectListClause(usages, attrs, true, app);
    // Without a select list nothing else is emitted, and the result is the empty string. Every
    // part, including the last, ends with the separator.
    if (str != null && str.length() > 0)
    {
      sqlCommand.append(strSELECT).append(str).append(delimString);
      str = getFromClause(usages, true);
      if (str != null && str.length() > 0)
      {
        sqlCommand.append(strFROM).append(str).append(delimString);
      }
      str = getWhereClause();
      if (str != null && str.length() > 0)
      {
        sqlCommand.append(strWHERE).append(str).append(delimString);
      }
      if (bIncludeOrderBy)
      {
        str = getOrderByClause();
        if (str != null && str.length() > 0)
        {
          sqlCommand.append(strORDER).append(str).append(delimString);
        }
      }
      return sqlCommand.toString();
    }
    else
    {
      return "";
    }
  }

  /**
  * Generates the full SQL string. No doubt there are some things
  * that won't make it through, but this will only be used to help
  * validate things, such as to find the sets of entities involved.
  *
  * @param bIncludeOrderBy This boolean says whether or not to include the "order by" clause.
  *                        This is used to give a very long version - for help
  *                        with setting up ORDER clause, for instance.
  * @return A sring set holding the SQL.
  */
  public String getFullSql(JboEntity eo, boolean bIncludeOrderBy)
  {
    return getFullSql(eo, null, bIncludeOrderBy);
  }

  /**
  * Generates the full SQL string. No doubt there are some things
  * that won't make it through, but this will only be used to help
  * validate things, such as to find the sets of entities involved.
  *
  * @param bIncludeOrderBy This boolean says whether or not to include the "order by" clause.
  *                        This is used to give a very long version - for help
  *                        with setting up ORDER clause, for instance.
  * @return A sring set holding the SQL.
  */
  public String getFullSql(JboEntity eo, JboEntity intersectEO, boolean bIncludeOrderBy)
  {
    JboAttributeList attrs = (JboAttributeList)eo.getExtendedAttributesList();
    String delimString = JboUtil.isNewLinesAllowedinSQL(eo.getApplication()) ? "\n" : " ";
    StringBuffer sqlCommand = new StringBuffer(100);
    String str = null;
    if (fullSql != null)
    {
      return getFullSql();
    }
    // This form builds the select list straight from the entity's attributes. It bypasses the
    // cached text and the select generate flag, and only a user select clause overrides it.
    str = (userSelectClause != null) ? userSelectClause : getSelectListClause(attrs, eo.getApplication(), eo);
    if (str != null && str.length() != 0)
    {
      sqlCommand.append(strSELECT).append(str).append(delimString);
      str = eo.getDBObjectName();
      // The alias follows the table name only when the two differ, giving EMP Emp or just EMP.
      if (!eo.getAliasName().equals(str))
      {
        str += " " + eo.getAliasName();
      }
      if (intersectEO != null)
      {
        String interStr = intersectEO.getDBObjectName();
        if (!intersectEO.getAliasName().equals(interStr))
        {
          interStr += " " + intersectEO.getAliasName();
        }
        str += ", " + interStr;
      }
      if (str != null && str.length() > 0)
      {
        sqlCommand.append(strFROM).append(str).append(delimString);
      }
      str = getWhereClause();
      if (str != null && str.length() > 0)
      {
        sqlCommand.append(strWHERE).append(str).append(delimString);
      }
      if (bIncludeOrderBy)
      {
        str = getOrderByClause();
        if (str != null && str.length() > 0)
        {
          sqlCommand.append(strORDER).append(str).append(delimString);
        }
      }
      return sqlCommand.toString();
    }
    else
    {
      return "";
    }
  }

  static boolean hasSql(JboQueryClause clause)
  {
    // Only stored full SQL or cached select text counts here. A user select clause alone does not.
    if (clause != null &&
        ((clause.fullSql != null && clause.fullSql.length() > 0) ||
        (clause.selectClause != null && clause.selectClause.length() > 0)))
    {
      return true;
    }
    return false;
  }

/**
 * Orders the sequence of entity refs in the input ArrayList so that joins are generated in the correct
 * order in the case of that the ANSI join syntax is used. The join order is to order such that we perform
 * a breadthFirst search of the associated usages in order to ensure that every join referenced has an
 * association defined between the linked usages.
 * @param entityRefs the entity usages to order
 * @return a list of connected lists of entity usages
 */
  private ArrayList orderEntityRefsForJoinGeneration(ArrayList entityRefs)
  {
    /* Use a linked list for easy scalability - insert and removal operations are far more
       common than other list operations. This list stores the list of unprocessed
       entityReferences */
    LinkedList eRefList = new LinkedList(entityRefs);
    LinkedList bfsGraph = new LinkedList(); // Breadth-First graph.

    ArrayList orderedList = new ArrayList(); // List of Lists (outer is graph, inner is node)
    ArrayList subGraph = null;
    JboEntityUsage startingNode;
    String compareRefAlias, usageRefAlias;
    Iterator i,j;

    // This is a breadth-first walk. eRefList holds usages not yet placed, and bfsGraph is the
    // queue of reached usages waiting to be added. When the queue is empty a new sublist starts,
    // so each sublist is one connected group and every usage lands in exactly one sublist. The
    // loop ends once both lists are empty.
    while (!eRefList.isEmpty() || !bfsGraph.isEmpty())
    {
      // The root of a new group is the first remaining usage whose getAlias() matches no other
      // remaining usage. When every usage shares its alias with another one, the first remaining
      // usage is taken so the walk still moves on.
      if (bfsGraph.size() == 0) // no more nodes to process in queue, we start a
      { // new graph, hence new sublist
        // node from original entity Refs
        startingNode = null;
        // we cycle through until we find the first usage that does not have a dependency
        // on another usage.
        for (i=eRefList.iterator();i.hasNext();)
        {
          boolean rhsUsageExists = false;
          JboEntityUsage eRef;
          JboEntityUsage compareRef = (JboEntityUsage)i.next();
          compareRefAlias = compareRef.getAlias();
          for (j=eRefList.iterator();j.hasNext();)
          {
            eRef = (JboEntityUsage)j.next();
            usageRefAlias = eRef.getAlias();
            if (eRef != compareRef && compareRefAlias.equals(usageRefAlias))
            {
              rhsUsageExists = true;
              break;
            }
          }
          if (!rhsUsageExists)
          {
            // no dependent usage - now start the graph with this node
            startingNode = compareRef;
            break;
          }
        }
        // now verify that starting node is good
        if (startingNode == null)
        {
          // this means we have an circular dependency here so break arbitrarily
          startingNode = (JboEntityUsage)eRefList.removeFirst();
        }
        else
        {
          eRefList.remove(startingNode);
        }
        subGraph = new ArrayList();
        subGraph.add(startingNode);
        orderedList.add(subGraph);
        getConnectedNodes(startingNode,eRefList, bfsGraph); // add all nodes connected to starting node to the graph
      }
      else
      {
        // subGraph is still the list opened for the current root, so queued usages join their
        // root's group in breadth-first order.
        JboEntityUsage headNode = (JboEntityUsage)bfsGraph.removeFirst();
        subGraph.add(headNode);
        getConnectedNodes(headNode,eRefList, bfsGraph); // add all nodes connected to starting node to the graph
      }
    }
    return orderedList;

  }

  /**
   * Finds and removes all usages in eRefList that are connected to this entity reference
   * and adds them to outList.
   *
   * @param eRef, starting Node.
   * @param eRefList list of unprocessed entity usages.
   * @param outList list the connected usages are added to.
   */
  private void getConnectedNodes(JboEntityUsage eRef, LinkedList eRefList, LinkedList outList)
  {
    String usageRefSrcAlias;
    // A usage counts as connected only when it has both an association and an association end and
    // its source alias equals eRef's alias. Matches are removed through the iterator, which keeps
    // the iteration valid and stops a usage from being queued twice.
    for (ListIterator i = eRefList.listIterator();i.hasNext();)
    {
      JboEntityUsage usageRef = (JboEntityUsage)i.next();
      usageRefSrcAlias = usageRef.getSrcAlias();
      if (usageRef.getAssociation() != null && usageRef.getAssociationEnd() != null &&
          eRef.getAlias().equals(usageRefSrcAlias))
      {
        i.remove();
        outList.add(usageRef);
      }
    }
  }

  public static boolean useInnerJoinsOnlyShapeable(JboApplication app)
  {
      if(app != null)
      {
        return app.isUseInnerJoin();
      }
      return JboApplication.USE_INNER_JOIN_DEFAULT;
  }

  public static boolean useAnsiJoinsShapeable(JboApplication app)
  {
    if (app != null)
    {
      return app.isUseAnsiJoinSyntax();
    }
    return JboApplication.USE_ANSI_JOIN_SYNTAX_DEFAULT;
  }

  /**
   * Builds the WHERE clause containing the predicates tied to the views TransientEffectiveDate attribute so
   * that the view object's queries are performed at the correct date
   * @param view the view object
   * @param entityUsages the entity usages, or null to use those of the view
   * @return the clause, or null if the view has no usages or is in expert mode
   */
  public static String buildEffectiveDateWhereClause(JboView view, ArrayList entityUsages, int bindIndex)
  {
    if (entityUsages == null && view != null)
    {
      entityUsages = view.getExtendedUsagesList();
    }
    // The method returns null for a null view, expert mode, or no usages. It returns an empty
    // string when no usage is effective dated.
    if (view != null && !view.isExpertMode() && entityUsages != null && entityUsages.size() > 0)
    {
      JboEntityUsage usage;
      JboEntity entity;
      JboAttribute effDtAttr, effDtStartAttr, effDtEndAttr;
      boolean isEntityDated, bOuterJoinParticipant;
      effDtAttr = null;
      boolean bAnsiJoinSyntax = useAnsiJoinsShapeable(view.getApplication());
      StringBuffer clause = new StringBuffer();
      effDtAttr = view.getViewAttr(view.getEffectiveDateTransientAttrName());
      // When the view has no such attribute, a temporary one carries the name from which the bind
      // variable name is built.
      if (effDtAttr == null)
      {
        // create a temporary JboViewAttr to hold the runtime effectiveDateValue
        effDtAttr = new JboViewAttr();
        effDtAttr.setName(view.getEffectiveDateTransientAttrName());
      }
      for(int i=0; i < entityUsages.size(); i++)
      {
        usage = (JboEntityUsage)entityUsages.get(i);
        entity = usage.getEntity();
        bOuterJoinParticipant = JboView.isEntityOuterJoinParticipant(entityUsages, i);
        if (usage != null && usage.isEffectiveDated() && entity != null)
        {
          effDtStartAttr = entity.getEffectiveStartDateAttr();
          effDtEndAttr= entity.getEffectiveEndDateAttr();
          isEntityDated = entity.getEffectiveDateType() == JboEntity.EFFECTIVE_DATE_TYPE_DATED;
          // Predicates of several usages are joined with AND. For usage Emp with columns START_DT
          // and END_DT in a non-ANSI outer join, the result is (bind BETWEEN Emp.START_DT(+) AND
          // Emp.END_DT(+)), where bind is what getBindVariableName returns.
          if (clause.length() > 0)
          {
            clause.append(" AND ");
          }
          clause.append("(");
          // append entity usages clause
          clause.append(JboViewLink.getBindVariableName(effDtAttr, bindIndex, view.getBindingStyle(), false));
          clause.append(" BETWEEN ");
          clause.append(usage.getAlias()+"."+effDtStartAttr.getColumnName());
          if (!bAnsiJoinSyntax && bOuterJoinParticipant)
          {
            clause.append("(+)");
          }
          clause.append(" AND ");
          if (isEntityDated)
            clause.append("COALESCE(");
          clause.append(usage.getAlias()+"."+effDtEndAttr.getColumnName());
          if (!bAnsiJoinSyntax && bOuterJoinParticipant)
          {
            clause.append("(+)");
          }
          if (isEntityDated)
          {
            // The cleared calendar zeroes the time fields, so the literal is midnight on 31
            // December 4712 in the default time zone. COALESCE uses it for rows whose end column
            // is null, so those rows count as open-ended.
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(Calendar.DAY_OF_MONTH, 31);
            cal.set(Calendar.MONTH, Calendar.DECEMBER);
            cal.set(Calendar.YEAR, 4712);  // end date used when the end date column is null
            java.util.Date endDate = new Date(cal.getTimeInMillis());
            clause.append(", ");
            clause.append(SQLBuilderFactory.create().getClauseForDateLiteral(endDate));
            clause.append(")");
          }
          clause.append(")");
          // Both sequence attributes must exist. Then only rows whose flag column equals 'Y'
          // match.
          if (entity.getEffectiveDateSequenceAttr() != null && entity.getEffectiveDateSequenceFlagAttr() != null)
          {
            // this is a sequenced effective dated entity - only current version
            // of sequence can be selected
            clause.append(" AND (");
            clause.append(usage.getAlias()+"."+entity.getEffectiveDateSequenceFlagAttr().getColumnName());
            if (!bAnsiJoinSyntax && bOuterJoinParticipant)
            {
              clause.append("(+)");
            }
            clause.append(" = 'Y')");
          }
        }
      }
      return clause.toString();
    }
    return null;
  }
}
