/*
 * Holds the settings read from the application element of the configuration: title, text, banner
 * and splash image paths, window size and the top-level subjects. Each field is filled by its
 * setter, except the subject list, which callers fill through the list its getter returns.
 */
package oracle.assistants.appfwk.entity;

import java.awt.Dimension;
import java.util.ArrayList;

/**
 * The application's configuration, as read from its XML file.
 */
public class Configuration {
  private String title;
  private String text;
  private String bannerUrl;
  private String splashImageUrl;
  /**
   * Stays null when the configuration does not give both a width and a height.
   */
  private Dimension dimension;
  private ArrayList<Subject> subjects = new ArrayList<Subject>();

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getBannerUrl() {
    return bannerUrl;
  }

  public void setBannerUrl(String bannerUrl) {
    this.bannerUrl = bannerUrl;
  }

  public String getSplashImageUrl() {
    return splashImageUrl;
  }

  public void setSplashImageUrl(String splashImageUrl) {
    this.splashImageUrl = splashImageUrl;
  }

  public Dimension getDimension() {
    return dimension;
  }

  public void setDimension(Dimension dimension) {
    this.dimension = dimension;
  }

  public ArrayList<Subject> getSubjects() {
    return subjects;
  }
}
