/*
 * Shows the application module chosen earlier in the wizard as a scrollable tree. The constructor
 * configures the tree to expand all nodes, hide attributes and load asynchronously. setWizardState
 * then hands the shared state to the tree and fills it only when a module is selected.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.jbo.dt.common.controls.ApplicationModuleTree;

public class ApplicationModelPanel extends JPanel
{
	ApplicationModuleTree _applicationModelTree;
	GridBagLayout gridBagLayout1;
	JScrollPane _treeScroller;
	BaseWizardState _state;
	
	public ApplicationModelPanel()
	{
		_applicationModelTree = new ApplicationModuleTree();
		gridBagLayout1 = new GridBagLayout();
		_treeScroller = new JScrollPane(_applicationModelTree);
		
		try
		{
			_applicationModelTree.setExpandAllNodes(true);
			_applicationModelTree.setShowAttributes(false);
			_applicationModelTree.setUseAsyncLoading(true);
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
	
	/**
	 * The tree is filled only if the state already holds a selected module; with none, it stays
	 * empty.
	 */
	public void setWizardState(BaseWizardState state)
	{
		_state = state;
		_applicationModelTree.setWizardState(state);
		if (_state.getSelectedAppModule() != null)
		{
			_applicationModelTree.populateTreeWithApplicationModule(_state.getSelectedAppModule());
		}
	}

	private void jbInit() throws Exception
	{
		setLayout(gridBagLayout1);
		// The internal padding of 410 by 280 pixels enlarges the scroller's minimum size, and both
		// weights of 1.0 let it take all extra space.
		add(_treeScroller, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 10, 10, 10), 410, 280));

		_applicationModelTree.setName("ApplicationModelTree");
		_treeScroller.setName("TreeScroller");
	}
}
