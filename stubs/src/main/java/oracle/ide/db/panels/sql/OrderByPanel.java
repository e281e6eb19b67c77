// Stand-in for the host IDE's ORDER BY page of the SQL query editor: edits the ORDER BY clause of the query text.
package oracle.ide.db.panels.sql;

import java.awt.BorderLayout;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.sql.SQLQuery;

public class OrderByPanel extends DefaultTraversablePanel
{
    private static final Pattern ORDER_BY = Pattern.compile("\\s+ORDER\\s+BY\\s+", Pattern.CASE_INSENSITIVE);

    private final JTextField _orderBy = new JTextField(40);

    public OrderByPanel()
    {
        setLayout(new BorderLayout(4, 4));
        add(new JLabel("ORDER BY"), BorderLayout.WEST);
        add(_orderBy, BorderLayout.CENTER);
    }

    public void onEntry(TraversableContext tc)
    {
        SQLQuery q = (SQLQuery) tc.get(SQLQueryEditDialog.QUERY_KEY);
        String text = q == null || q.getSQLText() == null ? "" : q.getSQLText();
        Matcher m = ORDER_BY.matcher(text);
        _orderBy.setText(m.find() ? text.substring(m.end()).trim() : "");
    }

    public void onExit(TraversableContext tc)
    {
        SQLQuery q = (SQLQuery) tc.get(SQLQueryEditDialog.QUERY_KEY);
        if (q == null)
        {
            return;
        }
        String text = q.getSQLText() == null ? "" : q.getSQLText();
        Matcher m = ORDER_BY.matcher(text);
        String body = m.find() ? text.substring(0, m.start()) : text;
        String order = _orderBy.getText().trim();
        q.setSQLText(order.length() == 0 ? body : body + " ORDER BY " + order);
    }
}
