package oracle.jbo.dt.objects;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboView extends JboObject implements JboSecuredObject {

  protected ArrayList usages = new ArrayList(4);
  protected JboAttributeList attrs = new JboAttributeList();
  protected ArrayList keyAttrNames = null;
  protected ArrayList mViewKeys = null;

  ArrayList mExportedInterfaceBases = new ArrayList(1);
  ArrayList mDeletedExportedInterfaceBases = new ArrayList(1);
  ArrayList mExportedRowInterfaceBases = new ArrayList(1);
  ArrayList mDeletedExportedRowInterfaceBases = new ArrayList(1);

  private boolean bExpertMode = false;
  private int mPageIterMode = 1;
  private boolean mViewLinkAccessorRetained = false;

  private JboStaticList mStaticList = null;

  protected ArrayList linkAccessors = new ArrayList(1);

  public static String PNAME_pageIterMode = "PageIterMode";
  public static String VIEWOBJ_EXTENDS_KEY = "oracle.jbo.extends.viewObj";

  /**
   * Returns a warning only for a static view, own or inherited, with no key attribute. Otherwise
   * it returns null.
   */
  protected String checkStaticViewKeyAttributesWarning() {
    if (isStaticView()) {
      boolean bFound = false;
      ArrayList attrs = getExtendedAttributesList(false);
      for (int i=0;i<attrs.size();i++) {
         JboViewAttr attr = (JboViewAttr)attrs.get(i);
         if (attr.isKeyAttr()) {
           bFound = true;
           break;
         }
      }

      if (!bFound) { // didn't find any view key attributes
        Object[] args = { getFullName() };
        String warning = Res.format(332,args);
        return warning;
      }
      else
        return null;
    }
    else
      return null;
  }
  /**
   * Builds the bundle key for one cell, e.g. path "p.Vo", row 2, col 3 gives "p.Vo.SL_2_3".
   */
  private static String getStaticListCellId(String voClassPath,int row,int col)
  {
    return voClassPath + ".SL_" + row + "_" + col;
  }
  /**
   * The old list's cell keys are cleared before the new values are written. Both lists share the
   * same key scheme, so doing it the other way round would wipe cells that were just set. Clearing
   * also removes keys left over when the new list is smaller.
   */
  private void replaceStaticListMsgBundle(JboStaticList oldList,JboStaticList newList)
  {
    String voClassPath = getPackageName() + "." + getName();

    if (null != oldList) {
      for (int i = oldList.getRows() - 1; i >= 0; --i)
      {
        for (int j = oldList.getColumns() - 1; j >= 0; --j)
          setResourceString(getStaticListCellId(voClassPath, i, j), null);
      }
    }

    if (null != newList) {
      String[][] contents = newList.getContents();
      for (int i = 0; i < newList.getRows(); ++i)
      {
        for (int j = 0; j < newList.getColumns(); ++j)
          setResourceStringNoCheck(getStaticListCellId(voClassPath, i, j),contents[i][j]);
      }
      if (oldList!=null)
      {
        // Keeps the old list's element on the replacement so it stays in the same place in the
        // definition.
        newList.setElement(oldList.getElement());
      }
    }
  }
  /**
   * Reads each static-list cell back from the message bundle, reloading it first. Returns null
   * when the list has no rows, and a missing cell string becomes "". mStaticList must be non-null.
   */
  private final String[][] buildStaticListContents()
  {
    String[][] contents = null;
    if (mStaticList.getRows() > 0)
    {
      reLoadBundle();
      String voClassPath = getPackageName() + "." + getName();
      contents = new String[mStaticList.getRows()][mStaticList.getColumns()];
      for (int i = 0; i < mStaticList.getRows(); ++i)
      {
        for (int j = 0; j < mStaticList.getColumns(); ++j)
        {
          String value = getResourceString(getStaticListCellId(voClassPath, i, j));
          contents[i][j] = (null != value) ? value : "";
        }
      }
    }
    return contents;
  }
  /**
   * A view is static if it or any view it extends has a static list.
   */
  public boolean isStaticView() {
    if (mStaticList!=null)
      return true;

    JboView extendedVo = (JboView)getSuperObjectNoException(this);
    if (extendedVo!=null) {
      return extendedVo.isStaticView();
    }

    return false;
  }
  /**
   * Compares against the effective list, own or inherited. A list equal to it is not stored, so a
   * view extending a static view keeps no copy of the ancestor's contents.
   */
  public void setStaticList( JboStaticList staticList )
  {
    JboStaticList list = getExtendedStaticList();
    if (list==null || !list.isContentsEquals(staticList) )
    {
      replaceStaticListMsgBundle(mStaticList,staticList);
      mStaticList = staticList;

      if ( staticList != null )
        mStaticList.setObjectOwner(this);
    }
  }

  public JboStaticList getStaticList()
  {
    return mStaticList;
  }

  public JboStaticList getExtendedStaticList()
  {
    if (mStaticList==null)
    {
      JboView extendedVo = (JboView)getSuperObjectNoException(this);
      if (extendedVo!=null) {
        return extendedVo.getExtendedStaticList();
      }
    }
    return mStaticList;
  }
  /**
   * cols must be non-empty, ascending, distinct and in range, since cols[0] is read first and each
   * skipped index advances to the next entry. Example: 4 columns with cols {1,3} keep old columns
   * 0 and 2 as new 0 and 1.
   */
  public void removeColumnFromStaticList( int[] cols )
  {
    JboStaticList staticList = getStaticList();
    if (staticList != null) {
      String[][] oldContents = staticList.getContents();
      if (oldContents!=null) {
        int numRows = oldContents.length;
        if (numRows > 0) {
          int newCount=0;
          int j=0, col=cols[j];
          int numCols = oldContents[0].length;
          String[][] newContents = new String[numRows][numCols-cols.length];

          // newCount is the next free column in newContents; only columns that are not skipped
          // advance it.
          for (int i=0; i<numCols; i++) {
            if (i == col) {
              j++;
              if (cols.length > j) {
                col = cols[j];
              } else {
                col = -1;
              }
              // Skip the deleted attribute column
            } else {
              // Copy column i in all rows from the old contents to the new contents
              moveStaticRow(oldContents, newContents, numRows, i, newCount);
              newCount++;
            }
          }
          JboStaticList newStaticList = new JboStaticList();
          newStaticList.setName(getName());
          newStaticList.setContents(newContents);
          setStaticList(newStaticList);
        }
      }
    }
  }

  /**
   * Appends one empty column at the end (cells stay null). Existing columns keep their index. The
   * contents are replaced on the current list rather than through setStaticList.
   */
  public void addColumnInStaticList()
  {
    JboStaticList staticList = getStaticList();
    if (staticList != null) {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0) {
        int    numCols = oldContents[0].length;
        String[][] newContents = new String[numRows][numCols+1];
        for (int col=0; col<numCols; col++) {
          for (int row=0; row<numRows; row++) {
            newContents[row][col] = oldContents[row][col];
          }
        }
        staticList.setContents(newContents);
      }
    }
  }

  // Reorders the static list columns to follow the new attribute order.
  public void moveColumnInStaticList( ArrayList origAttrList, ArrayList newAttrList )
  {
    JboStaticList staticList = getStaticList();
    if (staticList != null) {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0)
      {
        int numCols = oldContents[0].length;
        // simple extra validity check
        if ( numCols == origAttrList.size() && numCols == newAttrList.size() )
        {
          String[][] newContents = new String[numRows][numCols];
          for (int col=0; col<numCols; col++)
          {
            // Example: orig [A,B,C], new [C,A,B] takes old columns 2,0,1 in that order.
            int index = origAttrList.indexOf(newAttrList.get(col));
            for (int row=0; row<numRows; row++)
            {
                newContents[row][col] = oldContents[row][index];
            }
          }
          staticList.setContents(newContents);
        }
      }
    }
  }

  /**
   * cols must be ascending with cols[0] >= 1. The selected columns are packed from one column
   * before the first of them, and the other columns in that span follow. Example: [a,b,c,d,e] with
   * cols {2,3} gives [a,c,d,b,e].
   */
  public void moveUpColumnInStaticList( int[] cols )
  {
    JboStaticList staticList = getStaticList();
    if ( staticList != null )
    {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0) {
        int index = 0;
        int col = cols[index];
        int numCols = oldContents[0].length;

        // start gets the selected columns, mid the unselected ones inside start..end, and columns
        // outside that span keep their index.
        int start = col - 1;
        int mid = (col - 1) + cols.length;
        int end = cols[cols.length - 1];

        String[][] newContents = new String[numRows][numCols];

        for (int i = 0; i < numCols; ++i)
        {
          if ( i >= start && i <= end )
          {
            if ( i == col) {
              moveStaticRow(oldContents, newContents, numRows, i, start++);
              ++index;
              if ( index < cols.length )
                col = cols[index];
            } else {
              moveStaticRow(oldContents, newContents, numRows, i, mid++);
            }
          } else {
            moveStaticRow(oldContents, newContents, numRows, i, i);
          }
        }

        JboStaticList newStaticList = new JboStaticList();
        newStaticList.setName(getName());
        newStaticList.setContents(newContents);
        setStaticList(newStaticList);
      }
    }
  }

  /**
   * cols must be ascending. The selected columns go to cols[0]+cols.length onward, and the columns
   * after them move up into the freed slots. Example: [a,b,c] with cols {1} gives [a,c,b]. Every
   * target needs cols[0]+2*cols.length-1 < column count.
   */
  public void moveDownColumnInStaticList( int[] cols )
  {
    JboStaticList staticList = getStaticList();
    if ( staticList != null )
    {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0) {
        int index = 0;
        int col = cols[index];
        int numCols = oldContents[0].length;

        int start = col;
        int mid = start + cols.length;
        int end = mid + cols.length - 1;

        String[][] newContents = new String[numRows][numCols];

        for (int i = 0; i < numCols; ++i)
        {
          if ( i >= start && i <= end )
          {
            if ( i == col) {
              moveStaticRow(oldContents, newContents, numRows, i, mid++);
              ++index;
              if ( index < cols.length )
                col = cols[index];
            } else {
              moveStaticRow(oldContents, newContents, numRows, i, start++);
            }
          } else {
            moveStaticRow(oldContents, newContents, numRows, i, i);
          }
        }

        JboStaticList newStaticList = new JboStaticList();
        newStaticList.setName(getName());
        newStaticList.setContents(newContents);
        setStaticList(newStaticList);
      }
    }
  }

  private void moveStaticRow(String[][] oldContents, String[][] newContents, int numRows, int fromCol, int toCol)
  {
    for (int k = 0; k < numRows; ++k)
    {
      newContents[k][toCol] = oldContents[k][fromCol];
    }
  }

  public String getXMLElementTag() {
    return "ViewObject";
  }

  public String getDefXMLNameSpace() {
    return "http://xmlns.oracle.com/bc4j";
  }

  public Class getDefaultRuntimeClass()
  {
    return JboBaseClasses.VIEW_RUNTIME;
  }

  public Class   getDefaultDefRuntimeClass()
  {
    return JboBaseClasses.VIEW_RUNTIME_DEF;
  }

  public Class   getDefaultCollRuntimeClass()
  {
    if (isPluggableDataSource()) {
      return JboBaseClasses.VIEW_RUNTIME_DSCOLL;
    }
    return JboBaseClasses.VIEW_RUNTIME_COLL;
  }

  public String getDefaultCollRuntimeClassKey() {
    return VIEWOBJ_EXTENDS_KEY;
  }

  public void setGenerateCollectionClass(boolean val, boolean bUpdateFiles)
  {
    super.setGenerateCollectionClass(val, bUpdateFiles);
  }

  /**
   * The collection class is turned on without updating files, and committed only if its class
   * loaded.
   */
  private void bringCollToLife() {

    if (!getGenerateCollectionClass())
      setGenerateCollectionClass(true, false);

    initCollFile();
    if (jotCollClass != null) {
      commitJotCollFile();
    }
  }

  protected void initCollConstructor()
  {
    JboFileUtil.initJboConstructor(jotCollClass, getCollClassName(), false);
  }

  public ArrayList getExportableMethods(boolean bIncludeSuper, boolean bAllowsCustomClasses) {
    if (isCollClassGenerated() && !isReadOnly())
      refreshJotCollFile();
    return getExportableMethodsFromClass(getJavaCollClass(), bIncludeSuper, JboBaseClasses.ViewObjBase, bAllowsCustomClasses);
  }

  // Returns the exportable row methods
  public ArrayList getRowExportableMethods(boolean bIncludeSuper) {
    return getRowExportableMethods(bIncludeSuper, false);
  }

  // Returns the exportable row methods
  public ArrayList getRowExportableMethods(boolean bIncludeSuper, boolean bAllowsCustomClasses) {
    // If we're not readOnly and have a java footprint, refresh it first
    if (isClassGenerated() && !isReadOnly())
      refreshJotFile();
    return getExportableMethodsFromClass(getJavaClass(), bIncludeSuper, JboBaseClasses.ViewRowBase, bAllowsCustomClasses);
  }

  public boolean hasExportableJavaFile() {
    return isCollClassGenerated();
  }

  public boolean hasRowExportableJavaFile() {
    return isClassGenerated();
  }

  /**
   * Example: "Emp" gives "EMP", or "VIEWLINK_EMP" when bAssoc is true.
   */
  protected String getConstantName(String name, boolean bAssoc) {
    name = bAssoc ? "VIEWLINK_" + name.toUpperCase() :
                    name.toUpperCase();
    return name;
  }

  /**
   * Stored accessors are written first. For each link end, the bCheckList=true calls below write
   * only when no stored accessor matches, so no accessor is written twice. A size of -1 for a null
   * list skips the loop.
   */
  private void writeLinkAccessors(DefWriter jos) throws DefPersistenceException {
    checkLoadResolveLinkAccessors();
    if (linkAccessors.size() > 0) {
      int size = linkAccessors.size();
      for (int i = 0; i < size; i++) {
        ViewLinkAccessor la = (ViewLinkAccessor)linkAccessors.get(i);
        writeLinkAccessor(jos, la );
      }
    }

    List detLinks = getDetailAssocsList();
    int detLinksSize = (detLinks == null ? -1 : detLinks.size());
    for (int i = 0; i < detLinksSize; i++) {
      JboViewLink link = (JboViewLink)detLinks.get(i);
      writeLinkAccessor(jos, link, link.getSrcEnd(), true, true );
    }

    List mastLinks = getMasterAssocsList();
    int mastLinksSize = (mastLinks == null ? -1 : mastLinks.size());
    for (int i = 0; i < mastLinksSize; i++) {
      JboViewLink link = (JboViewLink)mastLinks.get(i);
      writeLinkAccessor(jos, link, link.getDstEnd(), false, true );
    }
  }

  private void writeLinkAccessor(DefWriter jos, ViewLinkAccessor la ) throws DefPersistenceException
  {
    if ( la.end != null && la.link != null) {
      // accessor is bound to a link and end
      doWriteViewLinkAccessor(jos, la);
    } else {
      jos.writeObject(la );
    }
  }

  private void writeLinkAccessor(DefWriter jos, JboViewLink link, JboViewLinkEnd end, boolean bSrc, boolean bCheckList ) throws DefPersistenceException {
    if (end.isExposedAccessor()) {
      // check for an existing ViewLinkAccessor for this view link end mapping:
      ViewLinkAccessor la = getLinkAccessor(link, end, bSrc);
      if (!bCheckList || la == null) {
        //  if null, then create a new one with this viewlinkend mapping.
        if (la == null) {
          String name = getViewLinkAccessorName(link, end, bSrc);
          String type = getViewLinkAccessorReturnType(link, bSrc);
          la = new ViewLinkAccessor(this, end, name, type);
          la.setObjectOwner(this);

          la.link = link;
          la.end = end;
          // The new accessor is kept, so later lookups for this link end find it.
          linkAccessors.add(la);
        }
        doWriteViewLinkAccessor(jos, la);
      }
    }
  }


  private void doWriteViewLinkAccessor(DefWriter jos, ViewLinkAccessor la) throws DefPersistenceException {
    // only exposed accessors are written
    if (la.end != null && la.end.isExposedAccessor())
      jos.writeObject(la);
  }

  protected String getViewLinkAccessorName(JboViewLink link, JboViewLinkEnd end, boolean bSrc) {
    String linkEndFinderName2 = end.getFinderName();
    // Without an end finder name, the source side falls back to the link's destination finder name
    // and the destination side to its source finder name.
    linkEndFinderName2 = (linkEndFinderName2 == null) ? (bSrc ? link.getDstFinderName() : link.getSrcFinderName()) : linkEndFinderName2;
    return linkEndFinderName2;
  }

  /**
   * An accessor matches when its link full name equals the link's, and either its name equals the
   * end's finder name (with the same fallback as getViewLinkAccessorName) or its end has the same
   * full name. Accessors not bound to a link and end are never matched.
   */
  protected ViewLinkAccessor getLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc ) {
    if (link == null || end == null) return null;

    for (int i=0; i < linkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor)linkAccessors.get(i);
      if (la.link != null && la.end != null) {
        String laLinkFullName = la.getLinkFullName();
        String linkFullName = link.getFullName();
        String linkEndFinderName2 = end.getFinderName();
        linkEndFinderName2 = (linkEndFinderName2 == null) ? (!bSrc ? link.getSrcFinderName() : link.getDstFinderName()) : linkEndFinderName2;
        if (laLinkFullName.equals(linkFullName)) {
          if (linkEndFinderName2 != null && la.getName().equals(linkEndFinderName2) ) {
            return la;
          } else if (end.getFullName().equals(la.end.getFullName())) {
            return la;
          }
        }
      }
    }
    return null;
  }

  // check for the existence of discriminator columns
  public boolean hasDiscriminatorColumn() {
    ArrayList al = getExtendedAttributesList(false);
    int size = al.size();
    for (int i = 0; i < size; i++) {
      if (((JboViewAttr)al.get(i)).isDiscrColumnCalculated())
        return true;
    }
    return false;
  }

  public void removeViewKey(JboViewKey key) {
    if (mViewKeys != null && mViewKeys.contains(key)) {
      notifyBeforeSet("removeViewKey");
      mViewKeys.remove(key);
      notifyAfterSetForObject("removeViewKey", key);
    }
  }

  public void addViewKey(JboViewKey key) {
    notifyBeforeSet("addViewKey");
    // Removing first keeps each key in the list at most once; re-adding a key moves it to the end.
    removeViewKey(key);
    if (mViewKeys == null) mViewKeys = new ArrayList(4);
    mViewKeys.add(key);
    key.setOwningView(this);
    notifyAfterSetForObject("addViewKey", key);
  }

  private void removeKeyAttribute(String attrName) {
    if (keyAttrNames != null && keyAttrNames.contains(attrName)) {
      keyAttrNames.remove(attrName);
    }
  }

  public void setKeyAttributeNames(ArrayList attrNames) {
    keyAttrNames = attrNames;
  }

  public ArrayList getKeyAttributeNames() {
    return keyAttrNames;
  }

  public void reCalcCustomKeyAttrs() {
    keyAttrNames = new ArrayList(1);
  }

  /**
   * Returns the failure instead of throwing; null means the query prepared and ran. "1=2" makes
   * the query return no rows, so only its SQL is checked. Nothing is checked in SQL independence
   * mode.
   */
  public Exception testSQL() {
    if (isSQLIndependenceMode()) return null;
    PreparedStatement stmt = null;
    ResultSet   rset = null;
    try {
      StringBuffer theSQL = new StringBuffer();
      JboConnection jboConnection = getApplication().getConnection();
      jboConnection.connect();
      Connection javaConnection = jboConnection.getConnection();
      if (javaConnection!=null) {
        if (bExpertMode) {
          String sqlClauseText = getQueryClause().getFullSql(null, null, false, getApplication());
          if (sqlClauseText==null || sqlClauseText.length()==0) {
            // User has specified an empty query for this expert mode view -- exit happily:
            return null;
          } else {
            // An expert query is wrapped as a subquery so the filter can be added without parsing
            // its own where clause.
            theSQL.append("select * from (").append(sqlClauseText).append(") QRSLT where 1=2");
          }
        } else {
          JboQueryClause clause = null;
          ArrayList usages = getExtendedUsagesList();
          if (usages.size() > 0) {
            clause = getQueryClause(this, new JboQueryClause(), usages);
          }
          else {
            clause = getQueryClause();
            if (clause == null)
              return new JboException(Res.getString(300));
          }
          // The where clause is saved because the clause may be this view's own. It is put back
          // after the full SQL is built so the test filters are not kept.
          String originalWhere = clause.getWhereClause();

          if (isEffectiveDated()) {
            String effDtClause = JboQueryClause.buildEffectiveDateWhereClause(this, usages, 0);
            if (effDtClause != null && effDtClause.length() > 0) {
              clause.appendToWhereClause(effDtClause);
            }
          }
          clause.appendToWhereClause("1=2");
          theSQL.append(clause.getFullSql(usages, (JboAttributeList)getExtendedAttributesList(), true, getApplication()));
          clause.setWhereClause(originalWhere);
        }
        boolean bOracleBindingStyle = (getBindingStyle() == 1);
        // Parameters become null so the statement runs without any bind values. Binding style 1
        // selects the Oracle placeholder form.
        stmt = javaConnection.prepareStatement(
                                JboQueryClause.replaceParametersWithNull(theSQL.toString(),
                                                                         bOracleBindingStyle));
        rset = stmt.executeQuery();
        return null;
      } else {
        return new JboException(Res.getString(96));
      }
    } catch (SQLException e) {
      return e;
    } catch (Exception e) {
      return e;
    } finally {
      // Close the resultset and statement
      try {
        // Errors while closing are ignored so the result reported is the one from the query.
        if (rset != null) {
          rset.close();
          rset = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception q) {
      }
    }
  }

  /**
   * Only 0 ("Partial") and 1 ("Full") are accepted. Other values are ignored without notice.
   * Listeners are told only when the value changes.
   */
  public void setPageIterMode(int num) {
    switch (num) {
      case 0:
      case 1:
        if (mPageIterMode != num) {
          mPageIterMode = num;
          notifyAfterSetProperty(PNAME_pageIterMode);
        }
        break;
      default:
        break;
    }
  }

  public int getPageIterMode() {
    return mPageIterMode;
  }

  public String getPageIterModeString() {
    return getPageIterModeString(mPageIterMode);
  }

  public String getPageIterModeString(int pageIterMode) {
    switch (pageIterMode) {
      case 0:
        return "Partial";
      case 1:
        return "Full";
      default:
        return "";
    }
  }

  public boolean isViewLinkAccessorRetained() {
    return mViewLinkAccessorRetained;
  }

  public void setViewLinkAccessorRetained(boolean b) {
    if (mViewLinkAccessorRetained != b) {
      notifyBeforeSet(PNAME_pageIterMode);
      mViewLinkAccessorRetained = b;
      notifyAfterSetProperty(PNAME_pageIterMode);
    }
  }

  // check for the existence of any interMedia type attributes
  public boolean containsIntermediaTypes() {
    JboViewAttr[] attrs = getAttributes();
    for (int AttrNo = 0; AttrNo < attrs.length; AttrNo++) {
      if (attrs[AttrNo].isInterMediaType()) {
        return true;
      }
    }
    return false;
  }

  public void generateClientCode() {
    if (isClientProxyNeeded()) {
      createClientFile();
    }
    if (isClientRowProxyNeeded()) {
      createClientRowFile();
    }
  }

  //------------------------- Exposing Interfaces ---------------------------------

  public List getExportedInterfaceBaseNames() {
    return mExportedInterfaceBases;
  }

  /**
   * Names in the current list but not in the new one are recorded as deleted. The deleted list
   * only grows here. The new names are copied in, not kept as the caller's list.
   */
  public void setExportedInterfaceBaseNames(List interfaces) {
    List existing = getExportedInterfaceBaseNames();
    Iterator iter = existing.iterator();
    while (iter.hasNext()) {
      Object interfaceName = iter.next();
      if (!interfaces.contains(interfaceName)) {
        mDeletedExportedInterfaceBases.add(interfaceName);
      }
    }
    mExportedInterfaceBases.clear();
    mExportedInterfaceBases.addAll(interfaces);
  }

  public ArrayList getExportableInterfaceBaseNames() {
    // If we're not readOnly and have a java footprint, refresh it first
    if (isCollClassGenerated() && !isReadOnly()) {
      initCollFile(); // "refresh"
    }
    ArrayList inters = doGetExportableInterfaceBaseNames(getCollSuperClassName(), JboBaseClasses.ViewObjBase, false);
    return inters;
  }

  protected ArrayList doGetExportableInterfaceBaseNames(String superClassName, String rtSuperClassName, boolean bRow) {
    // get all the interfaces derived solely from the viewobject or viewrow runtime class:
    Object project = getApplication().getIdeProject();
    Object baseClass = getJavaUtil().getJavaClassFromProject(project, superClassName);
    ArrayList inters = getExportableInterfaceNames(baseClass, true, rtSuperClassName);

    // finally, remove any interfaces already exported by this object or its ancestors
    if (getSuperObjectNoException(this) != null) {
      // Walks backwards so removing an entry does not shift the ones still to check. Each name is
      // tested against this view and every ancestor's exported interface.
      for (int i = inters.size() - 1; i >= 0; --i) {
        String interName = (String)inters.get(i);
        JboView superTest = this;
        do {
          if (interName.equals(bRow ? superTest.getFullRowExportIntfClassName() : superTest.getFullVOExportIntfClassName())) {
            inters.remove(i);
            break;
          }
        } while ((superTest = (JboView)superTest.getSuperObjectNoException(superTest)) != null);
      }
    }
    return inters;
  }


  public List getExportedRowInterfaceBaseNames() {
    return mExportedRowInterfaceBases;
  }

  /**
   * Same rule as setExportedInterfaceBaseNames, for the row interfaces.
   */
  public void setExportedRowInterfaceBaseNames(List interfaces) {
    List existing = getExportedRowInterfaceBaseNames();
    Iterator iter = existing.iterator();
    while (iter.hasNext()) {
      Object interfaceName = iter.next();
      if (!interfaces.contains(interfaceName)) {
        mDeletedExportedRowInterfaceBases.add(interfaceName);
      }
    }
    mExportedRowInterfaceBases.clear();
    mExportedRowInterfaceBases.addAll(interfaces);
  }

}
