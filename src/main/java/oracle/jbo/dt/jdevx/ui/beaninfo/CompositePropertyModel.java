package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.util.HashSet;
import java.util.Set;

import oracle.bali.inspector.PropertyModel;

/**
   A PropertyModel where there are several sub-propertyModels, each which represent
   a subset of the properties to display in the inspector.  These needed to be combined
   so that the inspector looked at the target in whole.

   The submodels themselves will contain mapping columns in their own order, which needed to be
   combined into one set of mapping columns to ensure uniformity, but the actual
   values at the rows and columns will be mapped to the values from their original model
   correctly
 */
public class CompositePropertyModel extends PropertyModel
{
    // displayName of the property as it will appear in the inspector pane
    private final String     _displayName;
    // each of the sub propertyModels
    private final PropertyModel[]   _models;
    // the union of the columns of all sub models, COLUMN_ID and COLUMN_VALUE first
    private final Object[]    _columns;
    // the total number of rows of all sub models
    private final int         _rowCount;

    /**
     * The display name falls back to the first sub model's, so the array must not be empty.
     */
    public CompositePropertyModel(PropertyModel [] models)
    {
        this(null, models);
    }

    /**
     * A null display name with an empty array fails on models[0]. A named but empty array fails
     * the column check below.
     */
    public CompositePropertyModel(String displayName, PropertyModel [] models)
    {
        // if no name is set from the outside, then set it to whatever display name that would be used
        // from one of the sub models
        if (displayName != null )
        {
          _displayName = displayName;
        }
        else
        {
          _displayName = models[0].getTargetDisplayName();
        }
        _models = models;

        int rowCount = 0;
        // The set merges columns that several sub models share. Apart from the two leading
        // columns, the final order is the set's iteration order, not any sub model's order.
        Set columns = new HashSet();
        for ( int propertyModel = 0; propertyModel < _models.length; propertyModel++ )
        {
            PropertyModel model = models[propertyModel];
            Object[] modelCols = model.getColumnMapping();
            for ( int col = 0; col < modelCols.length; col++ )
            {
                columns.add(modelCols[col]);
            }
            rowCount += model.getRowCount();
        }
        // Slots 0 and 1 are always filled with these two columns. Without both present, the copy
        // below would run one or two entries past the end. For example, a union of {ID, VALUE, A}
        // becomes [ID, VALUE, A].
        if ( !( columns.contains(COLUMN_ID) && columns.contains(COLUMN_VALUE) ) )
            throw new IllegalStateException("Model must contain COLUMN_ID and COLUMN_VALUE");

        Object [] propertyModelColumns = columns.toArray(new Object[columns.size()]);

        _columns = new Object[propertyModelColumns.length];
        _columns[0] = COLUMN_ID;
        _columns[1] = COLUMN_VALUE;
        int insert = 2;
        for ( int i = 0; i < propertyModelColumns.length; i++ )
        {
            Object o = propertyModelColumns[i];
            if ( o != COLUMN_ID && o != COLUMN_VALUE )
            {
                _columns[insert++] = o;
            }
        }
        // Counted once here. getRowCount does not follow later changes in sub model row counts,
        // while the row mapping below reads them live.
        _rowCount = rowCount;
    }

    public String getTargetDisplayName()
    {
        return _displayName;
    }

    public Object[] getColumnMapping()
    {
        return _columns;
    }

    public int getRowCount()
    {
        return _rowCount;
    }

    /**
     * Invalidates every sub model, since any of them may hold rows shown here.
     */
    public void invalidateValueData()
    {
        for ( int i = 0; i < _models.length; i++ )
        {
            _models[i].invalidateValueData();
        }
    }

    public Object getValueAt(int row, int column)
    {
        // Column -1 means no column, so nothing is looked up.
        if ( column == -1 )
            return DOES_NOT_EXIST;

        int [] actualRC = new int[2];
        PropertyModel model = mapPropertyModelRowColumn(row, column, actualRC);

        // actualRC[1] stays -1 when the owning sub model does not have this column.
        if ( model == null ||
            actualRC[0] == -1 ||
            actualRC[1] == -1 )
                return DOES_NOT_EXIST;

        return model.getValueAt(actualRC[0], actualRC[1]);
    }

    /**
     * A value for a column the owning sub model lacks is dropped without notice.
     */
    public void setValueAt(Object value, int row, int column)
    {
        int [] actualRC = new int[2];
        PropertyModel model = mapPropertyModelRowColumn(row, column, actualRC);

        // TODO: Should we throw an error here?
        if ( model == null ||
            actualRC[0] == -1 ||
            actualRC[1] == -1 )
                return;

        model.setValueAt(value, actualRC[0], actualRC[1]);
    }

    /**
       Given a row and column, map the row that is specified in the
       context of the CompositePropertyModel to the correct subModel and
       row that is represented in that model.
     */
    protected PropertyModel mapPropertyModelRowColumn(int row, int column, int [] actual)
    {
        // Sub model rows are laid end to end in array order. With sub models of 3 and 5 rows, row
        // 4 maps to the second model, row 1. A row outside 0 to total-1 throws
        // IllegalArgumentException.
        actual[0] = actual[1] = -1;

        int rowTemp = 0;
        PropertyModel model = null;
        for ( int i = 0; i < _models.length; i++ )
        {
            model = _models[i];
            int currentRowCount = model.getRowCount();
            if ( row >= rowTemp && row < ( rowTemp + currentRowCount ))
            {
                actual[0] = row - rowTemp;
                break;
            }
            rowTemp += currentRowCount;
            // Cleared so that a row matching no sub model leaves model null after the loop.
            model = null;
        }

        if ( model == null )
            throw new IllegalArgumentException("No sub model represented by row " + row);

        // The column indexes this composite's merged mapping, then is matched by equals against
        // the sub model's own column order.
        Object property = getColumnMapping()[column];

        Object [] subModelColumns = model.getColumnMapping();
        for ( int i = 0; i < subModelColumns.length; i++ )
        {
            if ( property.equals(subModelColumns[i]))
            {
                actual[1] = i;
                break;
            }
        }
        return model;
    }
}
