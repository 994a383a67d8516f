/*
 * Holds process-wide player settings in one lazily created instance: the source, the list of
 * playback speeds, the speed in use and an enabled flag, with setters that return the instance for
 * chaining.
 */
package app.util;

import com.ralvadex.lib.player.bean.QualityKey;

import java.util.List;

/**
 * 当前播放器配置.
 */
public class PlayerConfig2 {

  private String source;
  /**
   * Five entries from 0.75X to 2.0X, built by VideoUtils.createSpeedList.
   */
  private List<QualityKey> speedList = VideoUtils.createSpeedList();

  public static PlayerConfig2 getInstance(){
    return InstanceHolder.INSTANCE;
  }

  private PlayerConfig2(){
    // The currentSpeed field initializer runs before this body, so the object already exists here;
    // the default mirrors the list's 1.0 entry, label included.
    currentSpeed.label = "倍速";
    currentSpeed.ratio = 1f;
    currentSpeed.name = "1.0" + "X";
  }

  public String getSource() {
    return source;
  }

  public PlayerConfig2 setSource(String source) {
    this.source = source;
    return this;
  }

  public List<QualityKey> getSpeedList() {
    return speedList;
  }

  public PlayerConfig2 setSpeedList(List<QualityKey> speedList) {
    this.speedList = speedList;
    return this;
  }

  public QualityKey getCurrentSpeed() {
    return currentSpeed;
  }

  public PlayerConfig2 setCurrentSpeed(QualityKey currentSpeed) {
    this.currentSpeed = currentSpeed;
    return this;
  }

  private QualityKey currentSpeed = new QualityKey();

  private boolean enabled;
  public boolean isEnabled() {
    return enabled;
  }

  public PlayerConfig2 setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * 内部类实现单例模式
   */
  private static class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is on the first getInstance call; class
     * initialization makes this happen once.
     */
    private static final PlayerConfig2 INSTANCE = new PlayerConfig2();
  }

}
