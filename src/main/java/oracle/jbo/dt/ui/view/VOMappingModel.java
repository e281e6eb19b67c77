/*
 * Backs the two-column Swing table that pairs each query column of a view object with a view
 * attribute. setSQL probes the query for its column metadata and asks
 * checkForMappingUpdateAndMarkTransients whether the caller's attribute list still lines up with
 * those columns. If it does not, setSQL rebuilds the list through JboUtil, reusing attributes
 * whose alias matches a column and keeping transients at the end. populateTableRows then copies
 * the final list into the row labels and mapping cells that getValueAt reads. Domains created
 * during a rebuild are held in innerDomains until saveDomains or removeDomains is called.
 */
package oracle.jbo.dt.ui.view;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.ObjectHolder;

public class VOMappingModel extends AbstractTableModel {
  Connection conn = null;
  String sql = null;
  /**
   * Parallel lists indexed by row: sqlColumns holds the label shown in column 0, and
   * mappingColumns holds the attribute object shown in column 1.
   */
  ArrayList sqlColumns = new ArrayList();
  ArrayList mappingColumns = new ArrayList();
  /**
   * Stays null until setSQL rebuilds the list, and each rebuild replaces it rather than adding to
   * it.
   */
  ArrayList innerDomains = null; // Holds domains created during mapping

  JboApplication app = null;
  /**
   * Row count reported to the table; setSQL first stores the query's column count here, then
   * populateTableRows overwrites it with the attribute count.
   */
  int rows = 0;
  final int columns = 2;

  JComponent mappingLabel = null;

  /**
   * Constructor for VOMappingModel
   * @param comp the mapping label component
   */
  public VOMappingModel(JComponent comp) {
    mappingLabel = comp;
  }

  /**
   * Refreshes the mapping from a query and rewrites qAttrs in place, so the caller's own list
   * reflects the result. It always returns true and reports failures as exceptions. A call with
   * the same SQL text as the last completed one returns at once without touching qAttrs.
   */
  public synchronized boolean setSQL(JboView vo, ArrayList qAttrs, String sql,
                                     Connection conn, JboApplication app,
                                     JboPackage pkg, String pkgName) throws
      SQLException, Exception {

    if (this.sql != null && this.sql.equals(sql)) return true;

    ResultSet rset = null;
    PreparedStatement stmt = null;
    ResultSetMetaData rsetMeta = null;
    this.conn = conn;
    this.app = app;

    try {
      rows = 0;
      if (sql != null && sql.length() > 0 && conn != null) {
        // Wrapping the query and adding WHERE 1=2 returns no rows, so only the column metadata is
        // fetched; the timeout caps the wait at 60 seconds.
        stmt =
            conn.prepareStatement("SELECT * FROM (" + sql + ") QRSLT WHERE 1=2");
        stmt.setQueryTimeout(60);
        // bind null to every parameter until the driver rejects the index
        try {
          // Without these bindings a query holding placeholders could not execute; the loop ends
          // only through the exception thrown for the first index past the last parameter.
          for (int i = 1; ; stmt.setNull(i++, 0)) {}
        } catch (Exception e) {
        }

        rset = stmt.executeQuery();

        if (rset != null) {
          rsetMeta = rset.getMetaData();
          rows += rsetMeta.getColumnCount();
        }
      }
      // Compare the query columns with the existing attributes
      if (checkForMappingUpdateAndMarkTransients(app, qAttrs, rows, rsetMeta)) {
        JboAttributeList newQAttrs = new JboAttributeList();
        // if there is a new attr or a replaced attr are found in Meta data just re-create qattrs
        innerDomains =
            JboUtil.fillAttributeListWithException(app, pkg, newQAttrs, conn,
                                                   sql, "", true, false,
                                                   vo.isExpertMode(), (int[])null,
                                                   pkgName);
        // Each freshly built attribute at index i corresponds to result column i + 1, which is why
        // the metadata is read with that offset.
        for (int i = 0; i < newQAttrs.size(); i++) {
          JboViewAttr qa = (JboViewAttr)newQAttrs.get(i);
          qa.setPersistent(false); // mark not persistent
          // remove Updateable setting by default in expert mode
          if (vo.isExpertMode() && qa.getOwningUsage() == null)
            qa.setUpdateableFlag((byte)0);

          String name = qa.getAliasName();
          if (name == null) { // set default name of alias
            name = rsetMeta.getColumnName(i + 1);
            qa.setAliasName(name);
          }
          JboViewAttr origAttr =
              (JboViewAttr)findAttributeByAliasName(app, qAttrs, name);
          // An existing attribute with the same alias replaces the new one so its settings
          // survive. Its name is first made unique against the new list, and removing it from
          // qAttrs leaves only unmatched attributes for the transient pass below.
          if (origAttr != null) {
            if (!origAttr.getName().equalsIgnoreCase(qa.getName())) {
              // the name must not conflict with existing names
              String attrName = origAttr.getName();
              String testName =
                  JboUtil.getListUniqueName(newQAttrs, attrName);
              if (!testName.equals(attrName))
                origAttr.setName(testName);
            }
            // found a matching attribute, keep the original one
            newQAttrs.set(i, origAttr);
            qAttrs.remove(origAttr);
            // A zero precision is filled from the JDBC column type; the helper's result holds
            // scale at index 0 and precision at index 1.
            if (origAttr.getPrecision() ==
                0) { // if no precision assumes default from jdbc
              int result[] =
                  JboDBUtil.getAttributePrecisionInfo(rsetMeta.getColumnType(i +
                  1), i + 1, rsetMeta, false);
              origAttr.setPrecision(result[1]);
              if (result[1] > 0 && result[0] != -127)
                origAttr.setScale(result[0]);
            }
          }
          // mark as mapped now 
          qa.setDerivationExpression(name);
          qa.setMapped(true);
        }
        // now look for transient ones from qAttrs
        for (int i = 0; i < qAttrs.size(); i++) {
          JboViewAttr attr = (JboViewAttr)qAttrs.get(i);
          if (JboViewAttr.isTransientAttr(attr)) {
            String name = attr.getName();
            String testName = JboUtil.getListUniqueName(newQAttrs, name);
            if (!testName.equals(name))
              attr.setName(testName);
            newQAttrs.add(attr);
          }
        }
        // qAttrs is emptied and refilled rather than replaced, so every holder of this same list
        // object sees the rebuilt order.
        qAttrs.clear(); // reset the original to the new one
        for (int i = 0; i < newQAttrs.size(); i++) {
          qAttrs.add(newQAttrs.get(i));
        }
      }
      populateTableRows(qAttrs, sql);

      this.sql = sql;
    } finally {
      try {
        if (rset != null) {
          rset.close();
          rset = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (SQLException ex) {
      }
    }
    return true;
  }

  /**
   * Builds one table row per attribute. The label is the alias, or for a transient the name plus a
   * localized suffix, and the mapping cell holds the attribute itself. It also records sql, so a
   * later setSQL with the same text is skipped.
   */
  protected boolean populateTableRows(ArrayList qAttrs, String sql) {
    this.sql = sql;
    rows = qAttrs.size();
    sqlColumns = new ArrayList(rows);
    mappingColumns = new ArrayList(rows);
    for (int i = 0; i < qAttrs.size(); i++) {
      JboViewAttr attr = (JboViewAttr)qAttrs.get(i);
      String name = attr.getAliasName();
      if (JboViewAttr.isTransientAttr(attr))
        name = attr.getName() + Res.getString(Res.TRANSIENT_ATTR_NAME);
      sqlColumns.add(i, name);
      mappingColumns.add(i, attr);
    }
    return true;
  }
  /**
   * Saves each domain created by the last rebuild; a failure on one domain is swallowed so the
   * rest are still saved.
   */
  protected void saveDomains() {
    if (innerDomains != null) {
      for (int i = 0; i < innerDomains.size(); i++) {
        try {
          ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
          ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
        } catch (Exception ex) {
        }
      }
    }
  }
  /**
   * Removes each domain from the last rebuild, continuing past any domain whose removal throws.
   */
  protected void removeDomains() {
    if (innerDomains != null) {
      for (int i = 0; i < innerDomains.size(); i++) {
        try {
          JboDomain domain = (JboDomain)innerDomains.get(i);
          domain.removeObject();
        } catch (Exception ex) {
        }
      }
    }
  }
  /**
   * Returns true when the attribute list must be rebuilt: no metadata, more columns than
   * attributes, a column with no attribute of matching alias, or non-transient attributes whose
   * aliases differ from the columns in order. As side effects it maps unmapped transients whose
   * alias matches a column and turns attributes with no column into unmapped transients.
   */
  protected boolean checkForMappingUpdateAndMarkTransients(JboApplication app,
                                                           ArrayList qAttrs,
                                                           int rows,
                                                           ResultSetMetaData rsetMeta) throws
      SQLException {

    if (rsetMeta != null) {
      boolean bRet = rows > qAttrs.size();
      // The copy starts with every attribute and loses each one matched to a column, so afterwards
      // it holds only attributes without a column.
      ArrayList attrCopy = (ArrayList)qAttrs.clone();
      for (int i = 0; i < rsetMeta.getColumnCount(); i++) {
        String name = rsetMeta.getColumnName(i + 1);

        // search for the alias names try to match to found names
        JboViewAttr aliasAttr =
            (JboViewAttr)findAttributeByAliasName(app, qAttrs, name);

        if (aliasAttr != null) {
          // found one, map an unmapped transient to the SQL name
          if (JboViewAttr.isTransientAttr(aliasAttr) && !aliasAttr.isMapped()) {
            aliasAttr.setMapped(true);
            aliasAttr.setDerivationExpression(name);
          }
          attrCopy.remove(aliasAttr);
        } else
          bRet = true; // pass it along to get it re-created later on
      }
      // mark all remaining qattrs as unmapped transients
      if (attrCopy.size() > 0) {

        // Walking backwards keeps indices valid while removing; transients that were never mapped
        // are dropped here because they need neither a change nor a message.
        for (int i = (attrCopy.size() - 1); i >= 0; i--) {
          JboViewAttr attr = (JboViewAttr)attrCopy.get(i);
          if (JboViewAttr.isTransientAttr(attr) && !attr.isMapped())
            attrCopy.remove(attr);
        }
        if (attrCopy.size() > 0) {
          // The status log lists each attribute being converted, one per indented line, and is
          // written only when the model was given a label component.
          if (mappingLabel != null) {
            String lineSeparator = "\n     ";
            StringBuffer displayBuf =
                new StringBuffer(Res.getString(Res.SET_AS_TRANSIENT));
            for (int i = 0; i < attrCopy.size(); i++) {
              displayBuf.append(lineSeparator);
              displayBuf.append(((JboViewAttr)attrCopy.get(i)).getName());
            }
            SysIde.getInstance().addStatusLogMessage(displayBuf.toString());
          }
          for (int i = 0; i < attrCopy.size(); i++) {
            JboViewAttr attr = (JboViewAttr)attrCopy.get(i);
            attr.setPersistent(false);
            attr.setMapped(false);
            attr.setEntityAttr(null);
            attr.setOwningUsage(null);
            attr.setDerivationExpression(null);
          }
        }
      }
      // Even when every column found an attribute, the non-transient attributes must follow the
      // column order. Example: aliases NAME, EMP_ID against columns EMP_ID, NAME all match by
      // name, but comparing NAME with EMP_ID at the first position returns true. Running out of
      // columns before attributes also returns true.
      if (bRet == false) {
        int j = 0;
        for (int i = 0; i < qAttrs.size(); i++) {
          JboViewAttr aliasAttr = (JboViewAttr)qAttrs.get(i);
          if (!JboViewAttr.isTransientAttr(aliasAttr)) {

            if (j >= rsetMeta.getColumnCount()) {
              bRet = true;
              return bRet;
            }
            String name = rsetMeta.getColumnName(j + 1);
            if (!aliasAttr.getAliasName().equals(name)) {
              bRet = true;
              return bRet;
            }
            j++;
          }
        }
      }
      return bRet;
    } else
      return true; // always update
  }
  public int getColumnCount() {
    return columns;
  }

  public int getRowCount() {
    return rows;
  }

  /**
   * @return The column name
   */
  public String getColumnName(int columnIndex) {
    if (columnIndex == 0)
      return Res.getString(Res.MAPPINGCOLUMN1HEADER);
    else
      return Res.getString(Res.MAPPINGCOLUMN2HEADER);
  }

  /**
   * Only the mapping column is editable; the query-column labels are fixed.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return columnIndex > 0 ? true : false;
  }

  /**
   * @param row row number
   * @param col column number
   * @return The value at the position
   */
  public Object getValueAt(int row, int col) {
    // Rows beyond the stored lists, or null entries, fall back to the row index as text in column
    // 0 and to the text None in column 1.
    Object obj = null;
    if (col == 0) {
      if (sqlColumns.size() > row)
        obj = sqlColumns.get(row);
      if (obj != null)
        return obj;
      else
        return new Integer(row).toString();
    } else {
      Object mappingObj = null;
      if (mappingColumns.size() > row)
        mappingObj = mappingColumns.get(row);
      if (mappingObj != null)
        return mappingObj;
      else
        return new String("None");
    }
  }

  /**
   * An ObjectHolder wrapping a tree node stores the node's user object, and any other holder
   * content clears the cell, which later shows as None. List.set replaces an existing entry, so
   * rowIndex must be below the list size; ensureCapacity leaves the size unchanged.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    if (columnIndex == 1) {
      mappingColumns.ensureCapacity(rowIndex);
      if (aValue instanceof ObjectHolder) {
        Object obj = ((ObjectHolder)aValue).object();
        if (obj instanceof DefaultMutableTreeNode) {
          Object userObj = ((DefaultMutableTreeNode)obj).getUserObject();
          mappingColumns.set(rowIndex, userObj);
        } else
          mappingColumns.set(rowIndex, null);
      } else
        mappingColumns.set(rowIndex, aValue);
    }
  }

  /**
   * Tries an exact or case-insensitive alias match first, and only then the underscore-adjusted
   * form. A hit through the adjusted form rewrites that attribute's alias to the given name, so
   * the next lookup matches directly. Returns null for a null alias.
   */
  public JboAttribute findAttributeByAliasName(JboApplication app,
                                               ArrayList attrs,
                                               String alias) {
    if (alias != null) {
      JboAttribute attr =
          findAttributeByRealAliasName(app, attrs, alias);
      if (attr == null) {
        attr =
            findAttributeByAdjustedAliasName(app, attrs, alias);
        if (attr != null)
          ((JboViewAttr)attr).setAliasName(alias);
      }
      return attr;
    } else
      return null;
  }

  /*
   * @param alias Attribute Name to search for
   */
  protected JboAttribute findAttributeByRealAliasName(JboApplication app,
                                                      ArrayList attrs,
                                                      String alias) {
    // Case is ignored only when an application is given and its connection reports identifiers as
    // not case sensitive; the first matching attribute in list order wins.
    for (int i = 0; i < attrs.size(); i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if (alias.equals(attr.getAliasName()))
        return attr;
      else if (app != null &&
               !app.getConnection().isDBIdentifierCaseSensitive() &&
               alias.equalsIgnoreCase(attr.getAliasName())) {
        return attr;
      }
    }
    return null;
  }

  protected JboAttribute findAttributeByAdjustedAliasName(JboApplication app,
                                                          ArrayList attrs,
                                                          String alias) {
    // check underscores
    if (alias.indexOf('_') > 0) {
      String adjustedName =
          JboFileUtil.getJavaName(app, alias, true, true);
      for (int i = 0; i < attrs.size(); i++) {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        if (adjustedName.equals(attr.getAliasName()))
          return attr;
        else if (app != null &&
                 !app.getConnection().isDBIdentifierCaseSensitive() &&
                 adjustedName.equalsIgnoreCase(attr.getAliasName())) {
          return attr;
        }
      }
    }
    return null;
  }
}
