// Stand-in for the host IDE's SQL query editor: its pages edit the query text of the "NewObject" query in the context.
package oracle.ide.db.panels.sql;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.Database;
import oracle.javatools.db.sql.SQLQuery;

public class SQLQueryEditDialog
{
    /** The context key of the query the pages edit. */
    public static final String QUERY_KEY = "NewObject";

    /** The page with the whole query text. */
    public static class QueryPanel extends DefaultTraversablePanel
    {
        private final JTextArea _text = new JTextArea(12, 60);

        public QueryPanel()
        {
            setLayout(new BorderLayout());
            add(new JScrollPane(_text), BorderLayout.CENTER);
        }

        public void onEntry(TraversableContext tc)
        {
            SQLQuery q = (SQLQuery) tc.get(QUERY_KEY);
            _text.setText(q == null || q.getSQLText() == null ? "" : q.getSQLText());
        }

        public void onExit(TraversableContext tc)
        {
            SQLQuery q = (SQLQuery) tc.get(QUERY_KEY);
            if (q == null)
            {
                tc.put(QUERY_KEY, new SQLQuery(_text.getText()));
            }
            else
            {
                q.setSQLText(_text.getText());
            }
        }
    }

    /** A database the editor can work with: any that is there. */
    public static boolean isAvailable(Database db)
    {
        return db != null;
    }

    public Navigable[] getNavigables()
    {
        return new Navigable[] { new Navigable("Query", QueryPanel.class), new Navigable("Order By", OrderByPanel.class) };
    }
}
