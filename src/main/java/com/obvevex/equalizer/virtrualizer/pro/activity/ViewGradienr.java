/*
 * Draws an animated gradient border around the view's edges, with the border shape chosen from a
 * saved integer on every draw. init reads a MyItem (stroke, corner radii, notch sizes, speed) and
 * a list of colour strings from Sharepre_Ulti, builds the paints, and starts a ValueAnimator that
 * rotates the shared LinearGradient about the view centre. onDraw calls setPath to rebuild the
 * paths and shader when the size changes. drawView then fills path and path2 through style1,
 * infif, style1 plus style3, or style4, and both paths are stroked with the same paint. Setters
 * for the st3 and waterdrop values rebuild their path and invalidate, and UpdateAll rereads
 * everything by running init again.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.DTO.MyItem;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import java.util.ArrayList;

public class ViewGradienr extends View {
    /**
     * getInstance returns this when it is set; while it is null, each call builds a new view.
     */
    public static ViewGradienr viewGradienr = null;
    Paint paint;
    Paint pain2;
    Paint pain_stroke;
    /**
     * Used only for the starting inset and for pain2's width (24 / 2 = 12); init replaces inset
     * with half of the saved stroke.
     */
    public int strokesize = 24;
    private int  w;
    private int  h;
    private Sharepre_Ulti sharepre_ulti;
    float inset = strokesize;
    public ValueAnimator animator;

    /**
     * Degrees added to the gradient angle on each animator update, not per second.
     */
    public int speed = 1;
    public boolean isCheckInSide;
    public int type = 0;
    public float with_waterdrop = 0;
    public float height_waterdrop = 0;
    public int st3_left;
    public int st3_down;
    public int st3_up;
    public int st3_right;
    float st3_sizew = 0;
    float st3_sizeh = 0;
    private float st2_left;
    private float st2_radius;
    private float st2_height;
    private ArrayList<String> strings;
    /**
     * Parsed gradient colours; after init it holds at least three entries.
     */
    private int[] colorList;
    private static final String TAG = "MainService";

    float y;

    public float getSt3_down() {
        return st3_down;
    }

    /**
     * Stored under "st3_dow", the same key parameter_declaration reads back, then path2 is rebuilt
     * through style3.
     */
    public void setSt3_down(int st3_down) {
        this.st3_down = st3_down;
        sharepre_ulti.writeSharedPrefs("st3_dow",st3_down);
        style3();
        invalidate();
    }

    public float getSt3_up() {
        return st3_up;
    }

    public void setSt3_up(int st3_up) {
        this.st3_up = st3_up;
    }

    public float getSt3_left() {
        return st3_left;
    }

    public void setSt3_left(int st3_left) {
        this.st3_left = st3_left;
        sharepre_ulti.writeSharedPrefs("st3_left",st3_left);
        style3();
        invalidate();
    }

    public float getSt3_right() {
        return st3_right;
    }

    public void setSt3_right(int st3_right) {
        this.st3_right = st3_right;
    }

    public void setCheckInSide(boolean checkInSide) {
        isCheckInSide = checkInSide;
        invalidate();
    }
    /**
     * Returns the static instance when set; otherwise a new view that is not stored.
     */
    public  static  ViewGradienr getInstance(Context context){
        if(viewGradienr ==null) return  new ViewGradienr(context);
        return  viewGradienr;
    }

    public ViewGradienr(Context context) {
        super(context);
      init();


    }
    MyItem myItem;

    /**
     * Order matters: myItem and colorList must exist before the paints, and matrix must exist
     * before the animator starts. The update listener returns early until setPath has created the
     * shader on the first draw.
     */
    void init(){
        strings = new ArrayList<>();
        sharepre_ulti =Sharepre_Ulti.getInstance(getContext());
        myItem = sharepre_ulti.getMyItems();
        // The path is inset by half the stroke width so the stroke is not clipped at the view
        // edge.
        inset =myItem.getStroke()/2f;
        // Color.parseColor throws on an unparsable string, which aborts init; UpdateAll catches
        // and logs that.
        strings.addAll(sharepre_ulti.getListColor());
        colorList =new int[strings.size()];
        for (int i =0;i<strings.size();i++){
            colorList[i] = Color.parseColor(strings.get(i));
        }
        // With fewer than three saved colours, for example two, the saved list is dropped and red,
        // green and yellow are used.
        if(colorList.length<3) colorList = new int[]{Color.RED,Color.GREEN,Color.YELLOW};
        speed = myItem.getSpeed();

        parameter_declaration();

        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(myItem.getStroke());
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        pain2 = new Paint();
        pain2.setColor(Color.RED);
        pain2.setStyle(Paint.Style.FILL);
        pain2.setStrokeWidth(strokesize/2);
        pain2.setStrokeJoin(Paint.Join.MITER);
        pain2.setFlags(Paint.ANTI_ALIAS_FLAG);

        pain_stroke = new Paint();
        pain_stroke.setColor(Color.RED);
        pain_stroke.setStyle(Paint.Style.FILL);
        pain_stroke.setStrokeWidth(500);
        pain_stroke.setStrokeJoin(Paint.Join.MITER);
        pain_stroke.setFlags(Paint.ANTI_ALIAS_FLAG);
        matrix = new Matrix();

        UpdateValuesAnimate();
    }
    /**
     * Each value defaults to 1 when its key has never been written.
     */
    private void parameter_declaration() {
        st3_left = sharepre_ulti.readSharedPrefsInt("st3_left",1);
        st3_down = sharepre_ulti.readSharedPrefsInt("st3_dow",1);
        st3_sizew = sharepre_ulti.readSharedPrefsInt("st3_sizew",1);
        st3_sizeh = sharepre_ulti.readSharedPrefsInt("st3_sizeh",1);

    }

    Shader shader;
    int alpha = 0;
    int beta = 80;
    Path path;
    Path path2;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // setPath runs on the first draw and after any size change, so the gradient always spans
        // the current 0,0 to w,h box.
        if(path ==null || w != getWidth() || h != getHeight()) setPath();
         drawView();
        // path2 is drawn first, so the main border stroke lies over it.
        canvas.drawPath(path2,paint);
        canvas.drawPath(path,paint);

    }
    boolean drawAll;
    public void drawView(){
        // The type is read on every frame: 0 gives style1, 1 or 4 gives infif, 2 gives style1 plus
        // style3, and 3 gives style4. Any other value leaves both paths as they were last built.
        type = sharepre_ulti.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER",0);
        if (type==0) {
           // path2 is cleared for every type except 2, so the second shape appears only in type 2.
           path2.reset();

           style1();
        }
        else if (type==1||type==4) {
            path2.reset();
               infif();
        }
        else if (type==2){
           style1();
           style3();
        }
       else if (type==3){
           path2.reset();
         style4();
        }

    }



    public void setStrokeSizeforPainStrokeCircle(int stroke){
        this.isCheckInSide = true;
            pain_stroke.setStrokeWidth(stroke);
        invalidate();
    }
    // Rotates the gradient around the view centre on every animation tick
    private void UpdateValuesAnimate() {
         angle = 0;
        // The animated value itself is ignored; the animator serves only as a repeating tick that
        // moves the angle and invalidates.
        animator = ValueAnimator.ofFloat( 0,1);
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(shader==null) return;
                angle= angle+speed;
                // Wraps after passing 359; with speed 5, 355 becomes 360 and is reset to 0.
                if (angle > 359) angle = 0;

                // Rotates about the centre of the size last recorded by setPath, not the live view
                // size.
                matrix.setRotate(angle, w / 2f, h / 2f);
                shader.setLocalMatrix(matrix);
                invalidate();
            }
        });
     animator.start();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts rotation after the view is re-attached, because detaching cancels it.
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void setSpeedGradienr(int speed){
         this.speed = speed;
    }
    Matrix matrix;
    Pt[] myPath = {new Pt(100, 100),
            new Pt(200, 200),
            new Pt(200, 500),
            new Pt(400, 500),
            new Pt(400,200)
    };


    private void setPath() {
        w = getWidth();
        h = getHeight();
        // Default notch depth of one fifth of the width, which setWith_waterdrop can override.
        with_waterdrop =w/5f;
       path = new Path();
        path2 = new Path();
        alpha = 50;
            // A single shader is shared by all three paints, so rotating its local matrix in the
            // animator turns the gradient on each of them.
            shader = new LinearGradient(0, 0, w, h, colorList, null, Shader.TileMode.REPEAT);
       paint.setShader(shader);
       pain2.setShader(shader);
        pain_stroke.setShader(shader);
    }

    /**
     * The new shader replaces the one on paint and pain2 only; the animator then rotates this new
     * shader, since it reads the field.
     */
    public void setListColor(ArrayList<String> arrayList){
        if(colorList.length>0)
            colorList = new int [arrayList.size ()];
        for(int i = 0; i< arrayList.size(); i++){
            colorList[i] = Color.parseColor(arrayList.get(i));
        }
        shader = new LinearGradient(0, 0, w, h, colorList, null, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        pain2.setShader(shader);
        invalidate();
    }
    public   void setColorArray(){

    }
    float angle = 0;


    /**
     * The rounded rectangle is inset by half the stroke. For example, width 1080 with stroke 20
     * gives a rectangle from 10 to 1070. The eight radii are the top-left and top-right x/y pairs
     * from getrTop, then bottom-right and bottom-left from getrBot.
     */
    public void style1(){
       if(myItem==null) myItem = new MyItem();
       if(path!=null)
           path.reset();
        path.addRoundRect(new RectF(inset,inset,w-inset,h-inset),new float[] {myItem.getrTop(),myItem.getrTop(),myItem.getrTop(),myItem.getrTop(),myItem.getrBot(),myItem.getrBot(),myItem.getrBot(),myItem.getrBot()}, Path.Direction.CW);

    }
    /**
     * Each corner is a quarter circle of diameter w/5 − i. With w 1000 and i 0, each corner box is
     * 200 square. forceMoveTo true starts each arc as a separate contour, and each straight edge
     * stops stro short of both ends.
     */
    public void fullScreen(int i,int stro){
        if(path==null) setPath();
        path.reset();
        path.arcTo(new RectF(0, 0, w/5f-i, w/5f-i), 180,90,true);
        path.arcTo(new RectF(w-w/5f+i, 0, w, w/5f-i), 270,90,true);
        path.arcTo(new RectF(0, h-w/5f+i, w/5f-i, h), 90,90,true);
        path.arcTo(new RectF(w-w/5f+i, h-w/5f+i, w,h), 0,90,true);
        path.moveTo(0,0+stro);
        path.lineTo(0,h-stro);
        path.moveTo(stro,h);
        path.lineTo(w-stro,h);
        path.moveTo(w,stro);
        path.lineTo(w,h-stro);
        path.moveTo(stro,0);
        path.lineTo(w-stro,0);
        invalidate();
    }
    public void changeWithStrokeSize(){
        paint.setStrokeWidth(myItem.getStroke());
        invalidate();
    }
    public float getWith_waterdrop() {
        return with_waterdrop;
    }

    public void setWith_waterdrop(float with_waterdrop) {
        this.with_waterdrop = with_waterdrop;

        style2();
        invalidate();
    }

    public float getHeight_waterdrop() {
        return height_waterdrop;
    }

    public void setHeight_waterdrop(float height_waterdrop) {
        this.height_waterdrop = height_waterdrop;
        style2();
        invalidate();
    }
    /**
     * Draws on the view edge with no inset. It uses quarter-circle corners of diameter w/5, and
     * the top edge leaves a gap from w/2 − w/5 to w/2 + w/5 (300 to 700 for width 1000) for the
     * notch.
     */
    public void style2(){
        path.reset();
        path.arcTo(new RectF(0, 0, w/5f, w/5f), 180,90,true);
        path.arcTo(new RectF(w-w/5f, 0, w, w/5f), 270,90,true);
        path.arcTo(new RectF(0, h-w/5f, w/5f, h), 90,90,true);
        path.arcTo(new RectF(w-w/5f, h-w/5f, w,h), 0,90,true);

        path.moveTo(0,0);
        path.lineTo(0,h);
        path.lineTo(w,h);

        path.moveTo(w,0);
        path.lineTo(w,h);
        path.moveTo(0,0);

        path.lineTo(w/2f-w/5f,0);
        path.moveTo(w/2f+w/5f,0);
        path.lineTo(w,0);

        // Water-drop notch at the top centre
        path.arcTo(new RectF(w/2f-w/5f-w/10f-height_waterdrop, 0, w/2f-w/10f+height_waterdrop, with_waterdrop), 270,90,true);
        path.arcTo(new RectF(w/2f-w/10f+height_waterdrop, 0, (w/2)+w/10f-height_waterdrop, with_waterdrop), 0,180,true);
        path.arcTo(new RectF(w/2f+w/10f-height_waterdrop, 0, (w/2f)+w/5f+w/10f+height_waterdrop, with_waterdrop), 180,90,true);



    }

    public void setSt3_sizew(float st3_sizew) {
        this.st3_sizew = st3_sizew;
            style3();
        invalidate();
    }

    public void setSt3_sizeh(float st3_sizeh) {
        this.st3_sizeh = st3_sizeh;
            style3();
         invalidate();
    }


    /**
     * The box is offset by st3_left/st3_down and grows by st3_sizew/st3_sizeh on each side; with
     * all four at 0 and width 1000 it spans 100 to 200. Halving the shared paint's stroke also
     * thins the main border. That width stays until changeWithStrokeSize, setMyItem or init sets
     * it again.
     */
    public void style3(){
        if(path2==null) setPath();
        path2.reset();

        paint.setStrokeWidth(myItem.getStroke()/2f);
        path2.addRoundRect(new RectF(st3_left+w/10f-st3_sizew,st3_down+w/10f-st3_sizeh,st3_left+w/5f+st3_sizew,st3_down+w/5f+st3_sizeh),new float[] {w/5f,w/5f,w/5f,w/5f,w/5f,w/5f,w/5f,w/5f}, Path.Direction.CW);

    }
    // Rounded border with a trapezoid notch at the top
    public void style4(){
        path.reset();
        if(myItem==null) myItem = new MyItem();
        // The "r" values are doubled because they are used as the size of each arc box, so the
        // corner radius equals the saved value.
        float h2 = h-inset;
        float w2 =w-inset;
        float rTop=myItem.getrTop()*2;
        float rBot =myItem.getrBot()*2;

        path.moveTo(w2-rTop,inset);
        path.arcTo(new RectF(w2-rTop,inset,w2,inset+rTop),-90,90);
       path.arcTo(new RectF((w2-rBot),(h2-rBot),w2,h2),0,90);
        path.arcTo(new RectF(inset,h2-rBot,inset+rBot,h2),90,90);
        path.arcTo(new RectF(inset,inset,inset+rTop,inset+rTop),180,90);
        float xTop = myItem.getxTop();
        float raTop = myItem.getRaTop();
        float xBot = myItem.getxBot();
        float raBot = myItem.getRaBot();
        float h1 = myItem.getHeight();
        // The depth is held at no less than both fillet radii together, and the bottom width at no
        // less than one bottom fillet diameter. The top width is never narrower than the bottom
        // width.
        if (h1 < raTop+raBot) {
            h1 = raTop+raBot;
        }
        float lenghOf2LineTan = raBot*2;
        if(xBot<lenghOf2LineTan){
            xBot = lenghOf2LineTan;
        }
        if(xTop<xBot){
            xTop =xBot;
        }
        float xWTop = (w2-xTop)/2f;
        // The slope angle of the notch sides: h1 100, xTop 300 and xBot 100 give atan(1) = 45°.
        // When xTop equals xBot, the float division gives Infinity, so the angle is 90° and the
        // sides are vertical.
        float testAngbel = 2*h1/(xTop-xBot);
        float goc = (float) Math.toDegrees(Math.atan(testAngbel));
        // These are the tangent lengths r·tan(angle/2) that shift each fillet centre so the arc
        // meets the slanted side; raTop 20 at 45° gives about 8.28.
        float x = (float) (raTop*Math.tan(Math.toRadians(goc/2f)));
        float y = (float) (raBot*Math.tan(Math.toRadians(goc/2f)));

        // Without forceMoveTo, each arcTo first draws a straight line to the arc start, and these
        // lines form the slanted sides between the four fillets.
        path.arcTo(new RectF(inset+xWTop-x-raTop,inset,inset+xWTop-x+raTop,inset+2*raTop),-90,goc);

        path.arcTo(new RectF(inset+(w2-xBot)/2f+y -raBot,inset+h1-raBot*2,inset+(w2-xBot)/2f+y+raBot,inset+h1),90+goc,-goc);
        path.arcTo(new RectF((w2+xBot)/2f-y-raBot,inset+h1-raBot*2,(w2+xBot)/2f-y+raBot,inset+h1),90,-goc);
        path.arcTo(new RectF((w2+xTop)/2f+x-raTop,inset,(w2+xTop)/2f+x+raTop,inset+2*raTop),-90-goc,goc);
        // Returns to the start point of the top-right corner, closing the outline.
        path.lineTo(w2-rTop,inset);



    }

    public void setSt2_left(float st2_left) {
        this.st2_left = st2_left;
        styletest();
        invalidate();
    }

    public void setSt2_radius(float st2_radius) {
        this.st2_radius = st2_radius;
        styletest();
        invalidate();
    }

    public void setSt2_height(float st2_height) {
        this.st2_height = st2_height;
        styletest();
        invalidate();
    }

    /**
     * Only makes sure the paths and shader exist; the st2 values are stored but not drawn here.
     */
    public void styletest() {
        if(path==null) setPath();

    }

    public MyItem getMyItem() {
        // A default MyItem is returned but not kept, so later calls get a different instance.
        if(myItem==null) return  new MyItem();
        return myItem;
    }

    public void setMyItem(MyItem myItem) {
        // The new item is used from the next frame on but is not saved to preferences, and inset
        // keeps the value from init.
        this.myItem = myItem;
        if(paint!=null)
        paint.setStrokeWidth(myItem.getStroke());
        invalidate();
    }

    // Rounded border with a notch at the top centre; the notch shape depends on the saved border type
    public void infif(){
        path.reset();
        if(myItem==null) myItem = new MyItem();
        float h2 = h-inset;
        float w2 =w-inset;
        float rTop=myItem.getrTop()*2;
        float rBot =myItem.getrBot()*2;

        // The saved sizes are offset by 100, so a saved width of 300 gives a 200-wide notch.
        float wInf = myItem.getwInf()-100;

        float hInf = myItem.gethInf()-100;

        float raTopInf = myItem.getrTopInf();
        path.moveTo(w2-rTop,inset);
        path.arcTo(new RectF(w2-rTop,inset,w2,inset+rTop),-90,90);
        path.arcTo(new RectF((w2-rBot),(h2-rBot),w2,h2),0,90);
        path.arcTo(new RectF(inset,h2-rBot,inset+rBot,h2),90,90);
        path.arcTo(new RectF(inset,inset,inset+rTop,inset+rTop),180,90);
        if(sharepre_ulti.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER",0)==4){
            // The notch opens between (w2 − wInf)/2 and (w2 + wInf)/2 with rounded shoulders of
            // size raTopInf. The −180 sweep passes through the bottom, giving a U at depth hInf.
            if(hInf<raTopInf) hInf = raTopInf;
            path.arcTo(new RectF((w2-wInf)/2f-raTopInf,inset,(w2-wInf)/2f,inset+raTopInf),-90,90);
            path.arcTo(new RectF((w2-wInf)/2f,inset+hInf,(w2+wInf)/2f,inset+hInf+wInf),-180,-180);
            path.arcTo(new RectF((w2+wInf)/2f,inset,(w2+wInf)/2f+raTopInf,inset+raTopInf),-180,90);

        }
        else {
            // This local w shadows the field, so the view width appears as this.w; this.w/2 is
            // integer division, which places the notch on the view centre without the inset.
            float w = myItem.getwInf();
            // With w 100, r is about 41.4; the centre arc goes from 135° to 45° through the
            // bottom, between two 45° side arcs of diameter w.
            float r = (float) (w*(Math.sqrt(2)-1));
            path.arcTo(new RectF((this.w/2-w),inset,this.w/2,inset+w),-90,45);
            path.arcTo(new RectF((this.w-r)/2f,inset-(r/2f),(this.w+r)/2f,inset+(r/2f)),135,-90);
            path.arcTo(new RectF(this.w/2,inset,this.w/2+w,inset+w),-135,45);

        }
        path.lineTo(w2-rTop,inset);
    }

    public void UpdateAll(){
        try {
            myItem = sharepre_ulti.getMyItems();
            // Clearing path makes the next onDraw call setPath. The old animator is cancelled
            // because init creates and starts a new one.
            path = null;
            animator.cancel();
            init();
            invalidate();
        } catch (Exception e) {

            // Any failure, such as a bad colour string, is only logged, and fields set before the
            // failure keep their new values.
            Log.d(TAG, "UpdateAll: "+e.getMessage());
        }

    }

    /**
     * A plain x/y pair used for the fixed points in myPath.
     */
    class Pt {
        float x, y;

        Pt(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
