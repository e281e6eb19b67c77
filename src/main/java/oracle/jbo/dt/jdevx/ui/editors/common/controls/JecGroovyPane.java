/*
 * Hosts an editable Groovy expression for an XML node inside a scroll pane. setObject reads the
 * node's CDATA text into an editor document. Every document event and every loss of focus writes
 * the text back into the node's text child through an IDE transaction. A lazily built context menu
 * offers Test, which compiles the text and shows any errors, plus clipboard, select-all and
 * toggle-comments commands that GroovyActionController routes to the editor. GroovyLineGutter
 * shows debugger file-line breakpoints as gutter icons, but only those whose file name equals
 * mFileName. onClose must run to detach the listeners and controllers that were registered.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.ceditor.CEditorArb;
import oracle.ide.ceditor.keymap.EditorKeyStrokes;
import oracle.ide.ceditor.keymap.KeymapManager;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerFileLineBreakpoint;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.PopupManager;
import oracle.javatools.editor.gutter.GutterColumn;
import oracle.javatools.editor.gutter.GutterColumnListener;
import oracle.javatools.editor.gutter.GutterMark;
import oracle.javatools.editor.gutter.LineGutterPlugin;
import oracle.javatools.editor.plugins.BraceMatchingPlugin;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.javatools.editor.plugins.FindHighlightPlugin;
import oracle.javatools.editor.plugins.LineHighlightPlugin;
import oracle.javatools.editor.plugins.StatusBarPlugin;
import oracle.javatools.editor.popup.PopupWindow;
import oracle.javatools.editor.popup.PopupWindowListener;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.ui.debugger.JboBreakpointMediator;
import oracle.jbo.dt.jdevx.ui.debugger.JboBreakpointMediatorListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.misc.Res;
import oracle.jbo.dt.util.JbuUtil;
import oracle.xml.parser.v2.XMLText;

import org.codehaus.groovy.control.CompilationUnit;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.ErrorCollector;
import org.codehaus.groovy.control.MultipleCompilationErrorsException;
import org.codehaus.groovy.control.SourceUnit;
import org.codehaus.groovy.control.messages.Message;
import org.codehaus.groovy.control.messages.SimpleMessage;
import org.codehaus.groovy.syntax.SyntaxException;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Node;

/**
 * Holds the line gutter as row header and a BasicEditorPane as viewport. The pane is its own
 * focus, document, popup-manager and action listener, so every edit, blur and context-menu request
 * comes back into this class.
 */
public class JecGroovyPane extends JecScrollPane implements FocusListener, DocumentListener,
  PopupWindowListener,PopupManager,DtcActionListener {
  /**
   * Added to the generated name to form mFileName, which is compared with debugger breakpoint file
   * names; the editor document itself is named with .java instead.
   */
  private static final String GROOVY_EXT = ".groovy";
  private JboNamedObject mNamedObject;   
  private BasicEditorPane mBasicEditorPane;
  private JPanel mMargin;
  /**
   * Installed both as an editor plugin and as the row-header component; it stays registered with
   * the breakpoint mediator from its constructor until onClose.
   */
  private GroovyLineGutter mLineGutter;  
	/**
	 * True only while a real expression document is loaded; saveDocument writes nothing when it is
	 * false, so the read-only empty document is never saved back.
	 */
	private  boolean mIsGroovyNode = false;
	/**
	 * Set by every document event and cleared after a save; refresh skips reloading while it is
	 * true, so pending typing is not replaced by node text.
	 */
	private  boolean mDocumentChanged = false;
	/**
	 * First child of the expression node, the CDATA or text node that saveDocument rewrites; it is
	 * null when no CDATA text was read, and then saves change nothing.
	 */
	private  Node mDataNode;
	protected JeoEditorPage mPage = null;
	private  String mFileName;
	private int _caretPosition;
	/**
	 * Created on first popup by getContextMenu; mCmController stays null until then, which onClose
	 * checks before unregistering.
	 */
	private ContextMenu mCtxMenu;
	private GroovyActionController mCmController;
	private DtcAction testAction;
  
 /**
  * mPage stays null with this constructor, yet saveDocument, showPopup and refreshDocument with a
  * document all read through mPage.
  */
 public JecGroovyPane() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      // Setup failures are only printed, which leaves a partly built pane.
      ex.printStackTrace();
    }
  }
	
	public JecGroovyPane(JeoEditorPage page) { 
		mPage = page;
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  
  /**
   * The gutter is installed into the editor and also placed in mMargin as the row header, so it
   * scrolls vertically together with the text viewport.
   */
  private void jbInit() {
    mLineGutter = new GroovyLineGutter();
    mLineGutter.setShowLineNumbers(3);
    mBasicEditorPane = new BasicEditorPane();
		mBasicEditorPane.installPlugin(mLineGutter);
		mBasicEditorPane.installPlugin(new BraceMatchingPlugin());
		// Turns on automatic matching for the brace plugin installed just above.
		mBasicEditorPane.putBooleanProperty("brace-matching-auto", true);
		EditorPlugin findPlugin = new FindHighlightPlugin();
		mBasicEditorPane.installPlugin(findPlugin);
		mBasicEditorPane.installPlugin(new LineHighlightPlugin());
		// Registering as popup manager sends right-clicks in the editor to showPopup and
		// hidePopup.
		mBasicEditorPane.addPopupManager(this);
		// Stored under "finder" so the editor can reach the same find-highlight instance that was
		// installed.
		mBasicEditorPane.putProperty("finder", findPlugin);

		StatusBarPlugin statusBar = new StatusBarPlugin(mBasicEditorPane.getFont());
		mBasicEditorPane.installPlugin(statusBar);

    // With this listener, losing focus saves the text through focusLost.
    mBasicEditorPane.addFocusListener(this);   
    mMargin = new JPanel(new BorderLayout());
    mMargin.add(mLineGutter, BorderLayout.CENTER);
		mLineGutter.setOpaque(true);   
    setRowHeaderView(mMargin);
    setViewportView(mBasicEditorPane);  
    setVisible(true);
  }
	
	/**
	 * mNamedObject must be assigned before _readExpression runs, because generateFileName reads
	 * its full name.
	 */
	public void setObject(JboNamedObject jboObject, Node node) {
		mNamedObject = jboObject;
		refreshDocument(_readExpression(node));
	}

	/**
	 * Returns a new document holding the node's CDATA text, or null when exprNode is null. A null
	 * result makes refreshDocument show the read-only empty document. As side effects it sets
	 * mDataNode and mFileName.
	 */
	private BasicDocument _readExpression(Node exprNode) {
		/*
		 * first get node text
		 */
		if (exprNode != null) {
                    String value = SysIde.getInstance().getXmlUtil().readCDataNode(exprNode);
                    // mDataNode is taken as the first child only when CDATA text was read;
                    // otherwise later typing has no node to be saved into.
                    if (value != null) {
			mDataNode = exprNode.getFirstChild();
                    }            
                    else {
                        mDataNode = null;
                    }
                    TextBuffer buffer = TextBufferFactory.createTextBuffer();
                    // A null value becomes an empty buffer, so the document still loads and is
                    // editable.
                    buffer.append((value != null ? value : "").toCharArray());
                    // With a generated name N, mFileName becomes N.groovy for breakpoint matching,
                    // while the document below is named N.java.
                    String fullName = generateFileName(exprNode);
                    mFileName = fullName + GROOVY_EXT;
                  
                    // the editor document is named with a .java extension
                    BasicDocument document = new BasicDocument(fullName +".java", buffer);
                
			
			// The listener is attached here, so every later edit to this document marks it changed
			// and saves it.
			document.addDocumentListener(this);
                        return (document);
		}
                else {
                    mFileName = null; // No expression node was found so we have a blank file name
                }
                return null;
	}

	private String generateFileName(Node exprNode) {
		/*
		 * Will be of the form:
		 * Object.node[child_index]
		 *   e.g. Order.MethodAccessor[0] or Order.EntityFactory[0]
		 */
		return mNamedObject.getFullName() + "." + exprNode.getNodeName()  + "[" + DomUtils.getChildIndex(exprNode) + "]";
	}
	
	/**
	 * Writes the editor text into mDataNode inside an IDE transaction, but only when a real
	 * expression is loaded and the text has changed. Nothing happens when the page has no editor.
	 */
	public void saveDocument() {
		JeoBaseEditor editor = mPage.getEditor();
		if (editor != null) {
			final JDevTransactionManager transactionMgr =
				new JDevTransactionManager(JDevXmlContext.getXmlContext(
				editor.getContext()));
			if (mIsGroovyNode && mDocumentChanged) {
				// The text is read before the task is built, so the task only holds the final
				// string.
				final String value = _getGroovyText();
				try {
					Task task = new Task() {

						public void run() {
							// Only CDATA and XMLText nodes are updated; for any other node, or for
							// null, the task does nothing.
							if (mDataNode instanceof CDATASection)
								((CDATASection) mDataNode).setData(value);
							else
								if (mDataNode instanceof XMLText)
									((XMLText) mDataNode).setData(value);
						}
					};
					transactionMgr.runTaskUnderTransaction("Update Expression",
						task);
					mPage.setPanelRefresh(false);
					// The caret offset is recorded after the write has run.
					_caretPosition = mBasicEditorPane.getCaretPosition();
				} catch (java.lang.IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				// Cleared even when the task threw IndexOutOfBoundsException, so a failed write is
				// not tried again until the next edit.
				mDocumentChanged = false;
			}
		}
	}
	/**
	 * Reads the whole buffer, from offset 0 to its length, of whatever document is currently set,
	 * including the empty placeholder.
	 */
	private  String _getGroovyText() {
	      BasicDocument document = (BasicDocument)mBasicEditorPane.getDocument();
	      TextBuffer buffer = document.getTextBuffer();    
	      return buffer.getString(0,buffer.getLength());
	}

	/**
	 * A non-null document is installed as an editable Groovy expression with its breakpoints
	 * loaded. A null document resets both flags and shows a read-only empty placeholder.
	 */
	protected void refreshDocument(BasicDocument document) {
		if (document != null) {
			mIsGroovyNode = true;
			mBasicEditorPane.setDocument(document);
                        mLineGutter.setShowLineNumbers(1);
                      // retrieve breakpoints 
                        List<DebuggerBreakpoint> breakpoints = JboBreakpointMediator.getInstance()
                                .findGroovyBreakpointsInContext(this.mPage.getEditor().getContext(),this.mNamedObject);
                        mLineGutter.loadBreakPoints(breakpoints);
			mBasicEditorPane.setEditable(true);
		} else {
			mIsGroovyNode = false;
			// Clearing the flag here also lets a later refresh reload, because refresh only
			// reloads when no change is pending.
			mDocumentChanged = false;
			TextBuffer buffer = TextBufferFactory.createTextBuffer();
			buffer.append(("").toCharArray());
			BasicDocument emptyDoc =
				new BasicDocument("Empty.java", buffer);

			//  Empty document
			mBasicEditorPane.setDocument(emptyDoc);
			mLineGutter.setShowLineNumbers(2);
			mBasicEditorPane.setEditable(false);
		}
	}

  /**
   * Compiles the current Groovy text and reports any errors.
   *
   * @return true if the expression compiled without errors
   */
  public boolean testExpression(boolean displayValidMessage) {
    String expr = _getGroovyText();
    // Each test builds a fresh default configuration and a shell on the thread's context class
    // loader, so no state carries over from earlier tests.
    CompilerConfiguration conf = new CompilerConfiguration(CompilerConfiguration.DEFAULT);
    ExprErrorReporter errorReporter =
      new ExprErrorReporter(conf);

    GroovyShell gsh =
      new GroovyShell(Thread.currentThread().getContextClassLoader(),
                      new Binding(), conf);

    // The source unit, named "Test", carries the error reporter and is compiled by a new
    // compilation unit.
    SourceUnit src =
      new SourceUnit("Test", expr, conf, gsh.getClassLoader(),
                     errorReporter);
    Exception compileException = null;
    try {
      CompilationUnit compilationUnit = new CompilationUnit(conf);
      compilationUnit.addSource(src);
      compilationUnit.compile();
    } catch (MultipleCompilationErrorsException me) {
      // Compile errors arrive as MultipleCompilationErrorsException; processErrors turns its
      // collector into message boxes.
      errorReporter.processErrors(me.getErrorCollector());
    } catch (Exception e) {
      // Any other exception is only printed below and does not by itself make the method return
      // false.
      compileException = e;
    }
    if (compileException != null) {
      compileException.printStackTrace();
    }
    // The result depends only on the error count of errorReporter itself.
    int count = errorReporter.getErrorCount();
    if (count > 0) {

      return (false);
    }
    // The success dialog appears only on request, as performAction asks for it from the Test menu
    // item.
    if (displayValidMessage) {
      DtuUtil.messageBox(this, Res.getString(Res.VALID_SYNTAX),
                         Res.getString(Res.EXPRESSION_VALID),
                         SysIde.BTN_Yes, SysIde.MSG_Information);
    }
    return (true);
  }
	/*
	 * Collects Groovy compile messages and shows them in message boxes
	 */
	private class ExprErrorReporter extends ErrorCollector {

		ExprErrorReporter(CompilerConfiguration config) {
			super(config);
		}

		/**
		 * Errors show the syntax-error dialog with the compiler text appended. Warnings show the
		 * same valid-syntax dialog as a successful test. Other message types show nothing.
		 */
		public void report(Collection<GroovyMessage> messages) {
			for (GroovyMessage message : messages) {
				switch (message.getType()) {
				case ERROR:
					DtuUtil.messageBox(null,
						Res.getString(Res.SYNTAX_ERROR),
						Res.getString(Res.EXPRESSION_INVALID) + "\n\n" +
						message.getMessage(), SysIde.BTN_Yes,
						SysIde.MSG_Error);
					break;
				case WARNING:
					DtuUtil.messageBox(null,
						Res.getString(Res.VALID_SYNTAX),
						Res.getString(Res.EXPRESSION_VALID),
						SysIde.BTN_Yes, SysIde.MSG_Information);
					break;
				}
			}
		}

		/**
		 * Each error index becomes one message: syntax exceptions use the GroovyMessage exception
		 * constructor, and any other error is turned into text with type ERROR. Warnings are added
		 * after all errors, so two syntax errors and one warning give three boxes with the errors
		 * first.
		 */
		private void processErrors(ErrorCollector errorCollector) {
			Collection<GroovyMessage> messages =
				new ArrayList<GroovyMessage>();

			if (errorCollector.hasErrors()) {
				int maxErrors = errorCollector.getErrorCount();
				for (int i = 0; i < maxErrors; i++) {
					SyntaxException syntaxException =
						errorCollector.getSyntaxError(i);
					if (syntaxException != null) {
						messages.add(new GroovyMessage(syntaxException));
					} else {
						addMessage(errorCollector.getError(i),
							GroovyMessage.Type.ERROR, messages);
					}
				}
			}

			if (errorCollector.hasWarnings()) {
				for (Object warning : errorCollector.getWarnings()) {
					Message warningMessage = (Message) warning;
					addMessage(warningMessage, GroovyMessage.Type.WARNING,
						messages);
				}
			}

			// Nothing is shown when the collector held neither errors nor warnings.
			if (!messages.isEmpty()) {
				report(messages);
			}
		}

		private void addMessage(Message message,
			GroovyMessage.Type type, Collection<GroovyMessage> messages) {

			messages.add(new GroovyMessage(type, getText(message)));
		}

		/**
		 * A SimpleMessage supplies its plain text; any other Message kind falls back to toString.
		 */
		private String getText(Message message) {
			if (message instanceof SimpleMessage) {
				return ((SimpleMessage) message).getMessage();
			} else {
				return message.toString();
			}
		}
    }

	public void focusGained(FocusEvent focusEvent) {

	}

	/**
	 * Clearing the flag after the save also covers the case where saveDocument returned early
	 * because the page had no editor.
	 */
	public void focusLost(FocusEvent focusEvent) {
		saveDocument();
		mDocumentChanged = false;
	}
	/*
	 *DocumentListener
	 */
	public void insertUpdate(DocumentEvent documentEvent) {		
		mDocumentChanged = true;
		saveDocument();
  }

  public void removeUpdate(DocumentEvent documentEvent) {		
		mDocumentChanged = true;
		saveDocument();
  }

  public void changedUpdate(DocumentEvent documentEvent) {		
		mDocumentChanged = true;
		saveDocument();    
  }
	
	/**
	 * Null when no expression node was loaded.
	 */
	public String getFileName() {
		return mFileName;
	}

	/**
	 * Detaches the pane from the editor and, through the gutter, from the breakpoint mediator. If
	 * the menu was ever built, it also removes the controller from the five IDE actions it was
	 * added to, including the looked-up toggle-comments action.
	 */
	public void onClose() {
		mBasicEditorPane.removeFocusListener(this);
		mBasicEditorPane.removePopupManager(this);
		mLineGutter.onClose();
		if (mCmController != null) {
			IdeAction.find(17).removeController(mCmController);
			IdeAction.find(18).removeController(mCmController);
			IdeAction.find(19).removeController(mCmController);
			IdeAction.find(22).removeController(mCmController);
			IdeAction.find(mCmController.TOGGLE_COMMENTS_CMD_ID).removeController(mCmController);
		}
	}

	public void refresh(JboNamedObject jboObject, Node expr) {
		// Reloads from the node only when no edit is pending, then restores the caret clamped to
		// the new length; a caret at 40 with new text of 25 characters lands at 25.
		if (mDocumentChanged == false) {
			int pos = mBasicEditorPane.getCaretPosition();
			setObject(jboObject, expr);
			mBasicEditorPane.setCaretPosition(Math.min(pos, mBasicEditorPane.getDocument().getLength()));
		}
	}

	public void popupClosed(PopupWindow popupWindow, int reason) {

	}

	public void editorFocusGained(PopupWindow popupWindow) {

	}

	public void editorFocusLost(PopupWindow popupWindow, boolean temporary) {

	}
	/**
	 * Any height below JecScrollPane.MAX_HEIGHT is replaced by MAX_HEIGHT - 4; if MAX_HEIGHT were
	 * 100, a height of 60 would become 96, while 100 or more would stay.
	 */
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();

		if (d.height < JecScrollPane.MAX_HEIGHT)
			d.height = JecScrollPane.MAX_HEIGHT - 4;

		return d;
	}

	public void showPopup(BasicEditorPane basicEditorPane,
		MouseEvent mouseEvent) {
		// Only an enabled pane shows the menu. The editor's IDE context is pointed at its node and
		// the mouse event before showing, and the controller fills the items in menuWillShow.
		if (this.isEnabled()) {
			ContextMenu menu = getContextMenu();
			Context context = mPage.getEditor().getContext();
			Element element = context.getNode();

			context.setSelection(new Element[] { element });
			context.setElement(element);
			context.setEvent(mouseEvent);
			// get jdev context menu
			menu.show(context);
		}
	}

	public void hidePopup(BasicEditorPane basicEditorPane) {
	}

	/**
	 * One-time setup. The controller is added here to four fixed command ids and, in its own
	 * constructor, to toggle-comments. The Test action is created with this pane as listener, so
	 * choosing it reaches performAction.
	 */
	private ContextMenu getContextMenu() {
		if (mCtxMenu == null) {
			GroovyActionController cmController =
				new GroovyActionController();
			IdeAction.find(17).addController(cmController);
			IdeAction.find(18).addController(cmController);
			IdeAction.find(19).addController(cmController);
			IdeAction.find(22).addController(cmController);
			mCmController = cmController;
		  testAction =
				new DtcAction(this,"TEST",
													JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.editors.entity.Res.getString(oracle.jbo.dt.jdevx.ui.editors.entity.Res.GROOVY_TEST_MNEMONIC)),
													oracle.jbo.dt.jdevx.ui.editors.entity.Res.getString(oracle.jbo.dt.jdevx.ui.editors.entity.Res.GROOVY_TEST_TOOLTIP), null, this);
     
		  
			mCtxMenu = new ContextMenu();
			mCtxMenu.addContextMenuListener(cmController);
		}
	return mCtxMenu;
	}
  /**
   * @param e ActionEvent
   */
  public void performAction(ActionEvent e) {
    String actionCommand = e.getActionCommand();
    // Any command whose lowercase form is "test" runs a full test that also shows the success
    // dialog.
    if (actionCommand.toLowerCase().equals("test")) {
      this.testExpression(true);
    }
    	  
  }
    
  /*
   * Inner Class
   */

	class GroovyActionController implements Controller, ContextMenuListener {

		/**
		 * Set in menuWillShow and read by update for id 22, so that path relies on the menu having
		 * been shown at least once.
		 */
		private IdeAction ideSelectAllAction;
		/**
		 * Command id of the editor's toggle-java-comments action, resolved through the keymap when
		 * the controller is constructed.
		 */
		private int TOGGLE_COMMENTS_CMD_ID;
		public GroovyActionController() {
			super();
			TOGGLE_COMMENTS_CMD_ID =
					initializeSourceAction("toggle-java-comments",
																 28);
		}

		/**
		 * For cut, copy and paste the result is whether the editor could act; select-all and
		 * toggle-comments always return true; any other command returns false.
		 */
		public boolean handleEvent(IdeAction ideAction, Context context) {
			if (ideAction.getCommandId() == 18) {
				return whenCopy(true);
			} else if (ideAction.getCommandId() == 17) {
				return whenCut(true);
			} else if (ideAction.getCommandId() == 19) {
				return whenPaste(true);
			} else if (ideAction.getCommandId() == 22) {
				// Focus moves first so the named editor action runs on this pane.
				mBasicEditorPane.requestFocus();
				mBasicEditorPane.invokeAction("select-all");
			} else if (ideAction.getCommandId() == TOGGLE_COMMENTS_CMD_ID) {
				mBasicEditorPane.requestFocus();
				mBasicEditorPane.invokeAction("toggle-java-comments");
			} else {
				return false;
			}

			return true;
		}

		/**
		 * Calls the same helpers with doit false, so nothing is performed and only the enabled
		 * state is set; select-all and toggle-comments are always enabled.
		 */
		public boolean update(IdeAction ideAction, Context context) {
			if (ideAction.getCommandId() == 18) {
				boolean canDo = whenCopy(false);
				ideAction.setEnabled(canDo);
			} else if (ideAction.getCommandId() == 17) {
				boolean canDo = whenCut(false);
				ideAction.setEnabled(canDo);
			} else if (ideAction.getCommandId() == 19) {
				boolean canDo = whenPaste(false);
				ideAction.setEnabled(canDo);
			} else if (ideAction.getCommandId() == 22) {
				ideSelectAllAction.setEnabled(true);
			} else if (ideAction.getCommandId() == TOGGLE_COMMENTS_CMD_ID) {
				IdeAction.find(TOGGLE_COMMENTS_CMD_ID).setEnabled(true);
			} else {
				return false;
			}

			return true;
		}

		/**
		 * Rebuilds the items on every show: Test with its mnemonic, a separator, cut, copy, paste
		 * and select-all, another separator, then toggle comments.
		 */
		public void menuWillShow(ContextMenu contextMenu) {
			if (contextMenu != null) {
				JPopupMenu popMenu = (JPopupMenu) contextMenu.getGUI(true);
		
            JMenuItem item = popMenu.add(testAction);
            item.setMnemonic(StringUtils.getMnemonicKeyCode(oracle.jbo.dt.jdevx.ui.editors.entity.Res.getString(oracle.jbo.dt.jdevx.ui.editors.entity.Res.GROOVY_TEST_MNEMONIC)));			
				contextMenu.addSeparator();
				popMenu.add(IdeAction.find(17));
				popMenu.add(IdeAction.find(18));
				popMenu.add(IdeAction.find(19));
				ideSelectAllAction = IdeAction.find(22);
				popMenu.add(ideSelectAllAction);
				contextMenu.addSeparator();
				popMenu.add(IdeAction.find(TOGGLE_COMMENTS_CMD_ID));
			}
		}

		public void menuWillHide(ContextMenu contextMenu) {
			// Removing everything on hide keeps the next menuWillShow from adding the items twice.
			contextMenu.removeAll();

		}

		public boolean handleDefaultAction(Context context) {
			return false;
		}

		/**
		 * Finds the editor action by its keymap name, registers this controller on it and returns
		 * its command id. Unless arbKey is -1, it also renames the action from the editor resource
		 * string for that key.
		 */
		private int initializeSourceAction(String lookupString, int arbKey) {
			KeymapManager keymapManager =
					KeymapManager.getInstance();
			EditorKeyStrokes editorContext =
					keymapManager.getEditorKeyStrokes();
			IdeAction action = editorContext.lookupAction(lookupString);
			int ret = action.getCommandId();
			action.addController(this);
			if (arbKey != -1) {
				updateActionName(action, CEditorArb.getString(arbKey));
			}
			return ret;
		}

		/**
		 * The mnemonic key is taken from the marked name, and the marker is then stripped for the
		 * display name.
		 */
		private void updateActionName(IdeAction action, String newName) {
			int mnemonic = StringUtils.getMnemonicKeyCode(newName);
			action.putValue(IdeAction.NAME,
											StringUtils.stripMnemonic(newName));
			action.putValue(IdeAction.MNEMONIC_KEY, new Integer(mnemonic));
		}
		/**
		 * With doit false it only reports whether a cut is possible: there must be a selection
		 * that can be copied and the editor must be enabled. With doit true it also performs the
		 * cut.
		 */
		private boolean whenCut(boolean doit) {
			boolean ret = false;
			if (mBasicEditorPane != null) {
				if (mBasicEditorPane.canCopy() &&
					mBasicEditorPane.isEnabled()) {
					ret = true;
					if (doit) {
						mBasicEditorPane.requestFocus();
						mBasicEditorPane.invokeAction("cut-to-clipboard");
					}
				}
			}
			return ret;
		}
		/**
		 * Available whenever the editor reports it can copy; unlike cut, it does not check whether
		 * the editor is enabled.
		 */
		private boolean whenCopy(boolean doit) {
			boolean ret = false;
			if (mBasicEditorPane != null) {
				if (mBasicEditorPane.canCopy()) {
					ret = true;
					if (doit) {
						mBasicEditorPane.requestFocus();
						mBasicEditorPane.invokeAction("copy-to-clipboard");
					}
				}
			}
			return ret;
		}

		/**
		 * Available only when the editor accepts the current clipboard content.
		 */
		private boolean whenPaste(boolean doit) {
			boolean ret = false;
			if (mBasicEditorPane != null) {
				if (mBasicEditorPane.isValidClipboardContent()) {
					ret = true;
					if (doit) {
						mBasicEditorPane.requestFocus();
						mBasicEditorPane.invokeAction("paste-from-clipboard");
					}
				}
			}
			return ret;
		}
	}
  // Inner Class for the Line Gutter
  class GroovyLineGutter extends LineGutterPlugin implements GutterColumnListener, JboBreakpointMediatorListener {
     private static final String COLUMN_BREAKPOINT = "Breakpoint";
     
        public GroovyLineGutter() {
            JboBreakpointMediator.getInstance().addBreakpointListener(this);
        }
          
        public void markMoved(GutterMark gutterMark, int oldLine, int newLine) {}
        public void markRemoved(GutterMark gutterMark, int deletedLine) {}
        /**
         * A click on a mark only removes that mark from the column and repaints; no debugger
         * breakpoint is touched here.
         */
        public void markClicked(GutterMark gutterMark, int clickedLine,  MouseEvent event) {
            GutterColumn gutterColumn = _createGutterColumn(this);
            if (gutterColumn != null) {
                gutterColumn.removeGutterMark(gutterMark);
                this.repaintGutter();
            }
        }

        public String getMarkToolTip(GutterMark mark, MouseEvent event) {
            return null;
        }
     
      /**
       * Adds one mark when the line has none, otherwise changes the icon of the first existing
       * mark, so repeated updates for a line never stack marks. Enabled picks the unverified icon,
       * disabled picks the disabled icon.
       */
      private void _updateGutterMark(int clickedLine,boolean enabled) {
        ArrayList<LineGutterPlugin.Column.Mark> coll = new ArrayList<LineGutterPlugin.Column.Mark>();
        this.getMarksOnLine(coll,clickedLine);
        GutterColumn gutterColumn = _createGutterColumn(this);
        if (coll.isEmpty()) {
          if (enabled) {
            gutterColumn.addGutterMark(clickedLine, OracleIcons.getIcon("unverifiedbreakpoint.png"), null,
                            0,
                            1);         
          }
          else { 
            gutterColumn.addGutterMark(clickedLine, OracleIcons.getIcon("disabledbreakpoint.png"), null,
                            0,
                            1);                       
          }
           
        }
        else {
          GutterMark mark = (GutterMark)coll.get(0);
          if (enabled) {
            mark.setIcon(OracleIcons.getIcon("unverifiedbreakpoint.png"));                       
          }
          else { 
           mark.setIcon(OracleIcons.getIcon("disabledbreakpoint.png"));
          }
        }
      }
     
     /**
      * Looks up the column by name and creates it only once, reserving the wider of the disabled
      * and verified icon widths so either icon fits.
      */
     private GutterColumn _createGutterColumn(LineGutterPlugin gutter) {
         GutterColumn gutterColumn = gutter.lookupGutterColumn(COLUMN_BREAKPOINT);
         if (gutterColumn == null) {
             gutterColumn = gutter.createGutterColumn(COLUMN_BREAKPOINT, this);
             int breakpointWidth =
               Math.max(OracleIcons.getIcon("disabledbreakpoint.png").getIconWidth(),
                        OracleIcons.getIcon("verifiedbreakpoint.png").getIconWidth());
             gutterColumn.setReservedWidth(breakpointWidth);
         }
         return gutterColumn;
     }
        public void onClose() {
            JboBreakpointMediator.getInstance().removeBreakpointListener(this);
        }
        /*
         *JboBreakpointMediatorListener 
         */
      public void breakpointDeleted(DebuggerBreakpoint breakpoint) {
        this._checkForGroovyBreakpoint(breakpoint,true);
        this.repaintGutter();
      }
      
      /**
       * No mark is created here; marks come only from loadBreakPoints and breakpointUpdated.
       */
      public void breakpointAdded(DebuggerBreakpoint breakpoint) {
        this.repaintGutter();      
      }
      
      public void breakpointUpdated(DebuggerBreakpoint breakpoint){
        this._checkForGroovyBreakpoint(breakpoint,false);
        this.repaintGutter();
      }
      
      public void breakpointsLoaded() {
        this.repaintGutter();      
      } 

      private void repaintGutter() {
        this.invalidate();
        this.repaint();
      }
      
      protected void processMousePressed(MouseEvent event) {
          super.processMousePressed(event);

      }
     
      /**
       * A null list is ignored. Each breakpoint is handled like an update, so matching ones add a
       * mark or change its icon.
       */
      public void loadBreakPoints(List<DebuggerBreakpoint> breakpoints){
           if (breakpoints != null) {
               for (DebuggerBreakpoint bp : breakpoints) {
                   _checkForGroovyBreakpoint(bp, false);
               }
           }
      }
      /**
       * Acts only on FILE_LINE breakpoints that have non-null properties and a file name equal to
       * mFileName, so a null mFileName matches nothing. With delete set, the first mark on that
       * line is removed; otherwise the mark follows isEnabled.
       */
      private void _checkForGroovyBreakpoint(DebuggerBreakpoint bp,boolean delete) {
          if (bp != null && bp.getProperties() != null) {
                  if ("JboGroovySnippet".equals(bp.getProperties().get("id"))) {}
                     if (bp.getKind() == DebuggerBreakpoint.BreakpointKind.FILE_LINE) {
                          DebuggerFileLineBreakpoint fileBp = 
                                     (DebuggerFileLineBreakpoint)bp;
                          String fileName = fileBp.getFileName();
                          if (fileName != null && fileName.equals(mFileName)) {
                              int line = fileBp.getLine(); 
                              if (delete) {
                                      ArrayList<LineGutterPlugin.Column.Mark> coll = new ArrayList<LineGutterPlugin.Column.Mark>();
                                      this.getMarksOnLine(coll, line);
                                      if (!coll.isEmpty()) {
                                        GutterColumn gutterColumn = _createGutterColumn(this);
                                        gutterColumn.removeGutterMark((GutterMark)coll.get(0));
                                      } 
                                
                              } 
                              else {
                                this._updateGutterMark(line, fileBp.isEnabled());
                              }
                          }
                           
                     }
             }
      }
  }
}
