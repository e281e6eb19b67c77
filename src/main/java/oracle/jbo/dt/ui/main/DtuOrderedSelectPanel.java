package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * A Select Panel with vertical up/down buttons for reordering the selected list.
 */
public class DtuOrderedSelectPanel extends DtuWizardPanel implements ActionListener,ListSelectionListener
{
	/** Select Panel */
	public DtuSelectPanel selectPanel = new DtuSelectPanel();
		
	DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(48);

	GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**	Panel constructor. */
	public DtuOrderedSelectPanel()
	{
		try {
			jbInit();
		} catch(Exception exc) {
			exc.printStackTrace();
		}
	}
	
	/** Initialization method for object fields. */
	public void jbInit() throws Exception
	{
		this.setSize(new Dimension(385, 230));

		buttonPanel.getUpButton().addActionListener(this);
		buttonPanel.getDownButton().addActionListener(this);

		this.setLayout(gridBagLayout1);

		this.add(selectPanel, new GridConstraints(0, 0, 2, 1, 1.0, 6.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH
            ,new Insets(5, 5, 5, 5), 0, 0));

		this.add(buttonPanel, new GridConstraints(2, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE
            , new Insets(0, 0, 0, 0), 0, 0));

		// Add self as listener for selection list
		selectPanel.selectedList.addListSelectionListener(this);

		// Disable Comparator so elements in the list keep the order they are given
		selectPanel.selectedListModel.setComparator(null);

		//Used for enabling/disabling up/down arrow buttons
		enableVerticalButtons();
	}

	protected void enableVerticalButtons()
	{
		int nIndex;

		if(selectPanel.selectedListModel.size() > 0)
		{
			// Up/down are enabled only when exactly one item is selected, because moveVertical
			// moves only the item at getSelectedIndex; a multi-selection disables both.
			if( (nIndex = selectPanel.selectedList.getSelectedIndex())>-1 &&
                selectPanel.selectedList.getSelectedIndices().length == 1)
			{
					// Down is disabled on the last item and up on the first: with 4 items, index 3
					// enables only up and index 0 enables only down.
					buttonPanel.getDownButton().setEnabled(nIndex < selectPanel.selectedListModel.size() - 1);
					buttonPanel.getUpButton().setEnabled(nIndex > 0);
			}
			else
			{
				buttonPanel.getDownButton().setEnabled(false);
				buttonPanel.getUpButton().setEnabled(false);
			}
		}
		else
		{
			buttonPanel.getDownButton().setEnabled(false);
			buttonPanel.getUpButton().setEnabled(false);
		}
		return;
	}

	//Enables/disables buttons based on whether item is selected in list.
	public void valueChanged(ListSelectionEvent e) {
		Object src = e.getSource();
		if(src == selectPanel.selectedList)
			enableVerticalButtons();
	}

	/**	Action listener method for buttons. */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if(src == buttonPanel.getDownButton())
			moveVertical(true);
		else
		if(src == buttonPanel.getUpButton())
			moveVertical(false);
	}

	/**	Move items in selected list up or down. */
	void moveVertical(boolean bDown)
	{
		// Assumes one selected item, which holds whenever the enabled buttons call this.
		int nIndex = selectPanel.selectedList.getSelectedIndex();
		int nCount = selectPanel.selectedListModel.size();
		int nFrom = 0, nTo = 0;

		if (bDown)
		{
			// Moving down from the last position wraps to the top
			if (nIndex >= nCount - 1)
			{
				// This is a swap, not a rotation: with 4 items, index 3 trades places with index
				// 0, so the old first item moves to the end.
				nFrom = nCount - 1; nTo = 0;
			}
			else
			{
				nFrom = nIndex; nTo = nIndex + 1;
			}
		}
		else
		{
			// Bubble up
			if(nIndex == 0)
			{
				// Up from the first item swaps it with the last, e.g. 0 and 3 with 4 items.
				nFrom = 0; nTo = nCount - 1;
			}
			else
			{
				nFrom = nIndex; nTo = nIndex - 1;
			}
		}

		// Both elements are read before either set, so neither is lost and the list size never
		// changes.
		Object objFrom = selectPanel.selectedListModel.elementAt(nFrom);
		Object objTo   = selectPanel.selectedListModel.elementAt(nTo);
		
		// Swap elements
		selectPanel.selectedListModel.set(nFrom, objTo);
		selectPanel.selectedListModel.set(nTo, objFrom);
		
		// Reselect element in its new position
		selectPanel.selectedList.setSelectedIndex(nTo);
	}


	/** Set labels for available and selected lists.  If text is null, do nothing. */
	public void addToSelectPanelLabels(String text)
	{
		if(text != null )
		{
			// The same text fills the argument of both label formats; null leaves the current
			// labels unchanged.
			Object[] args = { text };
			selectPanel.availableLabel.setText(Res.format(Res.AVAILABLE__,args));
			selectPanel.selectedLabel.setText(Res.format(Res.SELECTED__,args));
		}
	}
	
	/** Return panel title for wizard list. */
	public String getPanelName()
	{
		return Res.getString(Res.ORDERBYTITLE);
	}
}
