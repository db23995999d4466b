/*
 * Frames a content component with an optional gradient title bar above it and a scrollable
 * validation message list below it. Setting content, through the constructor or setContent, runs
 * jbInit, which builds the whole layout from the current title, icon, showTitlePanel and
 * outerBorder values, so those must be set first. Later setter calls change the fields but not the
 * widgets already built. The validation model is created during that build, so it is null until
 * content is set.
 */
package oracle.assistants.appfwk.ui.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.AppFwkCallablePanel;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.WaitDialogProcess;
import oracle.assistants.appfwk.validation.ValidationResultModel;
import oracle.assistants.appfwk.validation.util.DefaultValidationResultModel;
import oracle.assistants.appfwk.validation.view.ValidationViewFactory;

public class FrameworkPanel<T extends Subject> extends JPanel implements ActionListener,
																		 WaitDialogProcess,
																		 AppFwkCallablePanel {
	/**
	 * The <code>Subject</code> being operated against in this
	 * <code>FrameworkPanel</code>.
	 */
	private T subject;
	protected JLabel label;
	/**
	 * Empty rather than null so the label built in jbInit starts with no text.
	 */
	protected String title = ""; 
	protected String operationName = ""; 
	private Icon icon;
	protected Component content;
	private Border outerBorder;
	protected ValidationResultModel validationModel;
	protected boolean isValidationPanelVisible = true;
	protected Mediator context;
	protected String panelHandle;
	protected FrameworkPanel instance;

	/**
	 * Read only in jbInit, so it must be true before setContent for the title bar to appear.
	 */
	private boolean showTitlePanel = false;

	public FrameworkPanel(T subject) {
		this.subject = subject;
		instance = this;
	}

	public FrameworkPanel(T subject, String title) {
		this(subject);
		this.title = title;
	}

	public FrameworkPanel(T subject, String title, Component content) {
		this(subject, title);
		setContent(content);
	}

	public void setContent(Component content) {
		this.content = content;

		// Any failure while building the layout is printed and swallowed, so the constructor or
		// setter still returns.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	public Component getContent() {
		return this.content;
	}

	public final void setContext(Mediator context) {
		this.context = context;
	}

	public final Mediator getContext() {
		return context;
	}

	public final void setPanelHandle(String panelHandle) {
		this.panelHandle = panelHandle;
	}

	public final String getPanelHandle() {
		return this.panelHandle;
	}

	private JPanel createTitlePanel() {
		GradientPanel titlePanel =
			new GradientPanel(UIManager.getColor("control"));
		titlePanel.setLayout(new BorderLayout());
		titlePanel.add(label, BorderLayout.WEST);
		int borderOffset = 2;
		// With an icon the top and bottom padding is 2 pixels; without one it is 5.
		if (icon == null) {
			borderOffset += 3;
		}
		titlePanel.setBorder(BorderFactory.createEmptyBorder(borderOffset, 4,
															 borderOffset, 1));

		return titlePanel;
	}

	private void jbInit() throws Exception {
		// Set the layout of this panel to be border layout.
		this.setLayout(new BorderLayout());
		// Create a label for the title.
		label = new JLabel(title, icon, SwingConstants.LEADING);
		// White text to read against the blue end of the GradientPanel fill.
		label.setForeground(Color.WHITE);

		if (showTitlePanel) {
			// Add the title label to this panel.
			this.add(createTitlePanel(), BorderLayout.NORTH);
		}

		final JPanel workPanel = new JPanel();
		workPanel.setLayout(new BorderLayout());
		// NORTH keeps the content at its preferred height at the top instead of stretching it over
		// the work area.
		workPanel.add(this.content, BorderLayout.NORTH);
		workPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		this.add(workPanel, BorderLayout.CENTER);
		// A set outerBorder wraps a gray line border inside it; with none the panel gets an empty
		// border.
		if (outerBorder == null) {
			this.setBorder(BorderFactory.createEmptyBorder());
		} else {
			this.setBorder(BorderFactory.createCompoundBorder(outerBorder,
															  BorderFactory.createLineBorder(Color.GRAY)));
		}
		this.add(createNotificationPanel(), BorderLayout.SOUTH);
	}

	private JPanel createNotificationPanel() {
		final int SPACE = 3;
		final int MIN_WIDTH = 60;

		// Create panel for holding message panel.
		JPanel notificationPanel = new JPanel();
		notificationPanel.setLayout(new BoxLayout(notificationPanel,
												  BoxLayout.LINE_AXIS));

		// Create message container panel.
		validationModel = new DefaultValidationResultModel();
		Color color = UIManager.getColor("Panel.background");
		JScrollPane vPanel =
			(JScrollPane)ValidationViewFactory.createReportList(validationModel,
																color);
		// The height is fixed at 60 pixels, while the width comes from the horizontal box around
		// it.
		vPanel.setPreferredSize(new Dimension(0, 60));
		vPanel.setBorder(BorderFactory.createEtchedBorder());

		// Three pixel struts on every side pad the list inside the panel.
		Box hBox = Box.createHorizontalBox();
		hBox.add(Box.createHorizontalStrut(3));
		hBox.add(vPanel);
		hBox.add(Box.createHorizontalStrut(3));

		Box vBox = Box.createVerticalBox();
		vBox.add(Box.createVerticalStrut(3));
		vBox.add(hBox);
		vBox.add(Box.createVerticalStrut(3));

		notificationPanel.add(vBox);

		return notificationPanel;
	}

	public T getSubject() {
		return subject;
	}

	public void setSubject(T subject) {
		this.subject = subject;
	}

	/**
	 * Runs this panel's processing behind a wait dialog showing
	 * <code>operationDescription</code>.
	 *
	 * @param operationDescription a simple description of the operation
	 */
	protected final void executeOperation(String operationDescription) {
		// context must have been set through setContext first. This panel is passed as the
		// WaitDialogProcess, and subclasses put their work in doProcessing, which does nothing
		// here.
		final Mediator.WaitDialog2 dialog =
			context.createWaitDialog(operationDescription, this);
		dialog.waitForProcessing();

	}

	public void doProcessing() {
	}

	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * The help key, modal flag and page id methods ignore their arguments and return null or
	 * false.
	 */
	public void setHelpKey(String helpKey) {
	}

	public String getHelpKey() {
		return null;
	}

	public void setModal(boolean isModal) {
	}

	public boolean isModal() {
		return false;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public void setPageId(String pageId) {
	}

	public String getPageId() {
		return null;
	}

	public void updateUserInterface() {
	}

	public boolean isShowTitlePanel() {
		return showTitlePanel;
	}

	public void setShowTitlePanel(boolean showTitlePanel) {
		this.showTitlePanel = showTitlePanel;
	}

	@Override
	public void setOperationName(String name) {
		this.operationName = name;
	}

	@Override
	public String getOperationName() {
		return this.operationName;
	}

	private static class GradientPanel extends JPanel {
		private static final long serialVersionUID = -6385751027379193053L;

		private GradientPanel(Color background) {
			super();

			setBackground(background);
		}

		public void paintComponent(Graphics g) {
			super.paintComponent(g);

			// Paints only when opaque, filling from the fixed blue at x 0 to the background color
			// at the right edge, then restoring the previous paint.
			if (isOpaque()) {
				Color controlColor = new Color(65,105,225) ;
				int width = getWidth();
				int height = getHeight();

				Graphics2D g2 = (Graphics2D)g;

				Paint oldPaint = g2.getPaint();
				g2.setPaint(new GradientPaint(0, 0, controlColor, width, 0,
											  getBackground()));
				g2.fillRect(0, 0, width, height);
				g2.setPaint(oldPaint);
			}
		}
	}


}
