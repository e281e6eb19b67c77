/*
 * Exposes the structures reachable from a data control as a table of views keyed by full name. The
 * table is built on the first request by a depth-first walk. The walk starts at the data control's
 * root structure and follows each accessor to its target structure, creating one DCJboView per
 * distinct full name.
 */
package oracle.jbo.dt.objects.jsr227;

import java.util.Hashtable;
import java.util.Iterator;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;

/**
 * Represents an accessible ADF package
 */
public class DCJboPackage extends JboPackage {

    private DataControlDefinition _dataControlDef = null;
    private Hashtable<String, JboView> _allViews = null;
    public DCJboPackage(DataControlDefinition dataControlDef) {
        _dataControlDef = dataControlDef;
    }

    /**
     * Synchronized, so concurrent first calls build the table only once; later calls return the
     * same table without rescanning the data control.
     */
    @Override
    public synchronized Hashtable getAllViews() {
        if (_allViews == null) {
            populateWithViewDefinitions();
        }
        return _allViews;
    }

    /*populates Hashtable with view full names and their views*/
    private void populateWithViewDefinitions() {
        // The table must exist before the walk, because visitStructureDefinition both reads and
        // fills it.
        _allViews = new Hashtable<String, JboView>();
        StructureDefinition structureDef =
            _dataControlDef.getStructure();
        /*iterate over Structure Definition*/
        visitStructureDefinition(structureDef);
    }

    private void visitStructureDefinition(StructureDefinition structureDef) {
        // Stops at accessors without a structure and at full names already recorded. The view is
        // stored before its accessors are visited, so a cycle such as A to B and back to A ends
        // when A is reached again.
        if (structureDef == null ||
            _allViews.get(structureDef.getFullName()) != null) {
            return;
        }
        _allViews.put(structureDef.getFullName(),
                      new DCJboView(structureDef));
        Iterator i = structureDef.getAccessorDefinitions().iterator();
        while (i.hasNext()) {
            AccessorDefinition accessorDef = (AccessorDefinition)i.next();
            visitStructureDefinition(accessorDef.getStructure());
        }
    }
}
