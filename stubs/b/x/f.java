// Stand-in for androidx.transition.PathProperty (package-private in the transition library).
package b.x;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class f<T> extends Property<T, Float> {
    private final Property<T, PointF> property;
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final float[] position = new float[2];
    private final PointF pointF = new PointF();
    private float currentFraction;

    public f(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.property = property;
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = pathMeasure.getLength();
    }

    @Override
    public Float get(T object) {
        return currentFraction;
    }

    @Override
    public void set(T target, Float fraction) {
        currentFraction = fraction;
        pathMeasure.getPosTan(pathLength * fraction, position, null);
        pointF.x = position[0];
        pointF.y = position[1];
        property.set(target, pointF);
    }
}
