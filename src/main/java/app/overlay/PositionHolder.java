/*
 * Contract for objects whose x,y position can be set and read back as an int array.
 */
package app.overlay;

public interface PositionHolder {
    void setPosition(int x, int y);

    int[] getPosition();
}
