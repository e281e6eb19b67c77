// Working replacement for the business components runtime's criteria clauses: the WHERE clause text that view criteria make in a SQL flavor.
package oracle.jbo;

import oracle.jbo.common.ViewCriteriaClauseBuilder;
import oracle.jbo.common.ViewCriteriaImpl;
import oracle.jbo.server.CriteriaAdapterImpl;

/**
 * Turns a criteria tree into WHERE text: buildCriteriaClauses stores the result on the criteria
 * and returns it through getClauses; buildClause walks rows and nested criteria, buildRowClause
 * joins items, buildItemClause maps one operator, and valueText renders each value as ':name', a
 * raw fragment, a number or boolean as is, or an adapter literal. Each piece is wrapped in
 * parentheses, with NOT when that bit is set, and every piece but the first gets AND or OR in
 * front by its own conjunction.
 */
public interface CriteriaClauses
{
  /** the clause for the database query; null when the criteria has no condition */
  String getClauseForQuery();

  /**
   * Builds the clauses of a criteria: the items of a row joined by their conjunctions, the rows
   * joined by theirs. A value is a bind variable (":name"), a SQL fragment or a literal.
   */
  public static CriteriaClauses buildCriteriaClauses(ViewCriteriaImpl vc, CriteriaAdapterImpl adapter)
  {
    final String clause = buildClause(vc, adapter != null ? adapter : new CriteriaAdapterImpl());
    vc.setClauses(new CriteriaClauses()
    {
      public String getClauseForQuery()
      {
        return clause;
      }

      public String toString()
      {
        return clause;
      }
    });
    return vc.getClauses();
  }

  private static String buildClause(ViewCriteriaImpl vc, CriteriaAdapterImpl adapter)
  {
    StringBuilder buf = new StringBuilder();
    java.util.List rows = vc.getRows();
    for (int i = 0; i < rows.size(); i++)
    {
      Object r = rows.get(i);
      String rowClause;
      int conj;
      if (r instanceof ViewCriteriaImpl)
      {
        rowClause = buildClause((ViewCriteriaImpl) r, adapter);
        conj = ((ViewCriteriaImpl) r).getConjunction();
      }
      else if (r instanceof ViewCriteriaRow)
      {
        rowClause = buildRowClause((ViewCriteriaRow) r, vc, adapter);
        conj = ((ViewCriteriaRow) r).getConjunction();
      }
      else
        continue;
      if (rowClause == null || rowClause.length() == 0)
        continue;
      appendConjoined(buf, conj, rowClause);
    }
    // Rows that give no text add nothing, so an empty tree gives null rather than an empty string.
    return buf.length() > 0 ? buf.toString() : null;
  }

  private static void appendConjoined(StringBuilder buf, int conj, String clause)
  {
    boolean bNot = (conj & ViewCriteriaRow.VCROW_CONJ_NOT) != 0;
    if (buf.length() > 0)
      buf.append((conj & ViewCriteriaRow.VCROW_CONJ_AND) != 0 ? " AND " : " OR ");
    buf.append(bNot ? "NOT (" : "(").append(clause).append(")");
  }

  private static String buildRowClause(ViewCriteriaRow row, ViewCriteriaImpl vc, CriteriaAdapterImpl adapter)
  {
    StringBuilder buf = new StringBuilder();
    ViewCriteriaItem[] items = row.getCriteriaItemArray();
    for (int i = 0; i < items.length; i++)
    {
      String itemClause = buildItemClause(items[i], vc, adapter,
                                          vc.isUpperColumns() || (row instanceof oracle.jbo.common.ViewCriteriaRowImpl &&
                                                                  ((oracle.jbo.common.ViewCriteriaRowImpl) row).isUpperColumns()));
      if (itemClause != null)
        appendConjoined(buf, items[i].getConjunction(), itemClause);
    }
    return buf.toString();
  }

  private static String buildItemClause(ViewCriteriaItem item, ViewCriteriaImpl vc, CriteriaAdapterImpl adapter, boolean bUpper)
  {
    if (item instanceof ViewCriteriaItemCompound)
      return buildClause(((ViewCriteriaItemCompound) item).getItemHolder(), adapter);
    AttributeDef attr = item.getAttributeDef();
    Object first = item.getValueCount() > 0 ? item.getValue(0) : null;
    if (first instanceof ViewCriteriaImpl)
    {
      String nested = buildClause((ViewCriteriaImpl) first, adapter);
      if (vc.getStructureDef() instanceof ViewCriteriaClauseBuilder)
        return "EXISTS (" + ((ViewCriteriaClauseBuilder) vc.getStructureDef()).buildSubquery(null, nested, attr, (ViewCriteria) first) + ")";
      return nested;
    }
    String col = attr != null ? attr.getColumnNameForQuery() : item.getName();
    if (col == null)
      col = item.getName();
    bUpper |= item.isUpperColumns();
    if (bUpper)
      col = "UPPER(" + col + ")";
    String op = item.getOperator() != null ? item.getOperator().toUpperCase() : "=";
    String v0 = valueText(item, 0, adapter, bUpper);
    if (op.equals("ISBLANK") || op.equals("IS NULL"))
      return col + " IS NULL";
    if (op.equals("ISNOTBLANK") || op.equals("IS NOT NULL"))
      return col + " IS NOT NULL";
    if (v0 == null)
      return null;
    String clause;
    if (op.equals("STARTSWITH"))
      clause = col + " LIKE " + v0 + " || '%'";
    else if (op.equals("ENDSWITH"))
      clause = col + " LIKE '%' || " + v0;
    else if (op.equals("CONTAINS"))
      clause = col + " LIKE '%' || " + v0 + " || '%'";
    else if (op.equals("DOESNOTCONTAIN"))
      clause = col + " NOT LIKE '%' || " + v0 + " || '%'";
    else if (op.equals("BETWEEN") || op.equals("NOTBETWEEN") || op.equals("NOT BETWEEN"))
      clause = col + (op.equals("BETWEEN") ? " BETWEEN " : " NOT BETWEEN ") + v0 + " AND " + valueText(item, 1, adapter, bUpper);
    else if (op.equals("IN") || op.equals("NOTIN") || op.equals("NOT IN"))
    {
      StringBuilder list = new StringBuilder();
      for (int i = 0; i < item.getValueCount(); i++)
        list.append(i > 0 ? ", " : "").append(valueText(item, i, adapter, bUpper));
      clause = col + (op.equals("IN") ? " IN (" : " NOT IN (") + list + ")";
    }
    else
    {
      String sqlOp = op.equals("ONORAFTER") ? ">=" : op.equals("ONORBEFORE") ? "<=" : op.equals("AFTER") ? ">" :
                     op.equals("BEFORE") ? "<" : item.getOperator();
      clause = col + " " + sqlOp + " " + v0;
    }
    if (item.isBindVarValue(0) && item.isGenerateIsNullClauseForBindVariables())
      clause = "(" + clause + " OR " + v0 + " IS NULL)";
    return clause;
  }

  private static String valueText(ViewCriteriaItem item, int index, CriteriaAdapterImpl adapter, boolean bUpper)
  {
    Object value = item.getValue(index);
    if (value == null)
      return null;
    String text;
    if (item.isBindVarValue(index))
      text = ":" + value;
    else if (item.isSqlFragment(index))
      text = value.toString();
    else if (value instanceof Number || value instanceof Boolean)
      text = value.toString();
    else if (value instanceof java.util.Date)
      text = adapter.getClauseForDateLiteral((java.util.Date) value);
    else
      text = adapter.getStringLiteral(value.toString());
    return bUpper && !(value instanceof Number) ? "UPPER(" + text + ")" : text;
  }
}
