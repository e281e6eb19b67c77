// Example of the host IDE's property inspector: the navigator's context menu item Property Inspector shows, for the node, the property model the first registered inspectable factory gives, in a table that edits it; the window then follows the active view's selection.
package host;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.AbstractSecondaryInspectableFactory;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.inspector.DefaultModel;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.model.Element;
import oracle.ide.view.View;

import org.w3c.dom.Node;

public class IdeInspector implements ContextMenuListener, PropertyChangeListener
{
    /** The inspector window, made once it first shows. */
    private static JDialog _window;

    /** Adds the item for a node or a component; the addins' listeners, which load its component, come first. */
    public void menuWillShow(final ContextMenu popup)
    {
        final Context context = popup.getContext();
        if (context != null && context.getElement() != null)
        {
            JMenuItem item = new JMenuItem("Property Inspector");
            item.addActionListener(e -> show(context));
            popup.add(item);
        }
    }

    public void menuWillHide(ContextMenu popup)
    {
    }

    public boolean handleDefaultAction(Context context)
    {
        return false;
    }

    /** The model of the first registered factory that serves the context, or null. */
    public static PropertyModel findPropertyModel(Context context)
    {
        for (Object factory : InspectorFactory.getInstance().getInspectableFactories())
        {
            PropertyModel model = factory instanceof AbstractSecondaryInspectableFactory ?
                ((AbstractSecondaryInspectableFactory) factory).getPropertyModel(context) : null;
            if (model != null)
            {
                return model;
            }
        }
        return null;
    }

    /** Shows the inspector on the context's node; nothing when no factory serves it. */
    public static JDialog show(Context context)
    {
        PropertyModel model = findPropertyModel(context);
        if (model == null)
        {
            return null;
        }
        if (_window == null || !_window.isDisplayable())
        {
            _window = new JDialog(Ide.getMainWindow(), "", false);
            _window.setSize(500, 600);
            // Over the editor area, clear of the navigator and structure pane whose selection it follows.
            _window.setLocationRelativeTo(Ide.getMainWindow());
        }
        _window.getContentPane().removeAll();
        _window.setTitle("Property Inspector - " + model.getTargetDisplayName());
        _window.add(new JScrollPane(new JTable(new InspectorTableModel(model))));
        JButton customize = createCustomizeButton(context);
        if (customize != null)
        {
            _window.add(customize, BorderLayout.SOUTH);
        }
        _window.validate();
        if (!_window.isVisible())
        {
            _window.setVisible(true);
        }
        return _window;
    }

    /** While the inspector shows, it follows the active view's selection: a structure pane's elements are no nodes. */
    public void propertyChange(PropertyChangeEvent e)
    {
        if (_window != null && _window.isVisible())
        {
            View view = (View) e.getNewValue();
            Context context = new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
            Element[] selection = view.getSelection();
            if (selection.length > 0)
            {
                context.setElement(selection[0]);
                context.setSelection(selection);
            }
            context.setView(view);
            show(context);
        }
    }

    /**
     * The Customize... button of the inspected element (the selected one, else the document's), when the metadata
     * names a customizer for it that takes it; it calls the customizer, which opens the component's editor.
     */
    public static JButton createCustomizeButton(Context context)
    {
        for (Object factory : InspectorFactory.getInstance().getInspectableFactories())
        {
            JDevXmlContext xmlContext = factory instanceof AbstractSecondaryInspectableFactory ?
                ((AbstractSecondaryInspectableFactory) factory).findXmlContext(context) : null;
            if (xmlContext != null)
            {
                Node selected = xmlContext.getModel().getSelection().getFirstSelectedNode();
                Node node = selected != null ? selected : xmlContext.getModel().getDocument().getDocumentElement();
                XmlKey key = xmlContext.getModel().getNodeXmlKey(node);
                NodeCustomizer customizer = xmlContext.getNodeCustomizer(key);
                if (customizer == null || !customizer.isNodeCustomizable(xmlContext, node, key))
                {
                    return null;
                }
                JButton button = new JButton("Customize...");
                button.addActionListener(e -> customizer.customizeNode(xmlContext, node, key));
                return button;
            }
        }
        return null;
    }

    /** A row a property: its name and its value; a value cell edits the property. */
    public static class InspectorTableModel extends AbstractTableModel
    {
        private final PropertyModel _model;

        public InspectorTableModel(PropertyModel model)
        {
            _model = model;
        }

        public int getRowCount()
        {
            return _model.getRowCount();
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            return column == 0 ? "Property" : "Value";
        }

        public Object getValueAt(int row, int column)
        {
            Object value = _model.getValueAt(row, column(row, column));
            return value == PropertyModel.DOES_NOT_EXIST ? null : value;
        }

        public boolean isCellEditable(int row, int column)
        {
            return column == 1;
        }

        /** Sets the property; a value its editor or validator refuses is left unset, and a message tells why. */
        public void setValueAt(Object value, int row, int column)
        {
            try
            {
                _model.setValueAt(value, row, column(row, column));
            }
            catch (IllegalArgumentException e)
            {
                JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), "Property Inspector", JOptionPane.ERROR_MESSAGE);
            }
            fireTableDataChanged();
        }

        /** The model's column: the name, else the id; the value, else the edited value (a bean model's). */
        private int column(int row, int column)
        {
            Object[] names = column == 0 ? new Object[] { DefaultModel.COLUMN_NAME, PropertyModel.COLUMN_ID } :
                new Object[] { PropertyModel.COLUMN_VALUE, DefaultModel.COLUMN_EDITED_VALUE };
            java.util.List<Object> mapping = java.util.Arrays.asList(_model.getColumnMapping());
            int first = mapping.indexOf(names[0]);
            if (first >= 0 && _model.getValueAt(row, first) != PropertyModel.DOES_NOT_EXIST)
            {
                return first;
            }
            return mapping.indexOf(names[1]);
        }
    }
}
