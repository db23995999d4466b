package oracle.assistants.appfwk.ui.common;

import java.awt.Dimension;

import javax.swing.ImageIcon;

public class CAApplication {

	private String applicationName;
	private String appTitle;

	//	The application may set the main icon and the banner, they will appear
	//  during a normal execution
	private ImageIcon appImg = null;
	private ImageIcon banner;
	
	//	The application may ask to explicitly change the dimensions of the 
	//  main application frame
	private Dimension mainframeDimensions = new Dimension(800, 600);

	public void setApplicationName(String appName) {
		applicationName = appName;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getAppTitle() {
		return appTitle;
	}

	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}

	public ImageIcon getAppImg() {
		return appImg;
	}

	public void setAppImg(ImageIcon appImg) {
		this.appImg = appImg;
	}

	public ImageIcon getBanner() {
		return banner;
	}

	public void setBanner(ImageIcon banner) {
		this.banner = banner;
	}

	public Dimension getMainframeDimensions() {
		return mainframeDimensions;
	}

	public Dimension setMainframeDimensions(Dimension dim) {
		this.mainframeDimensions = dim;
		return dim;
	}

}
