/*
 * Keeps one process-wide set of EGL display, config, context and window surface for drawing onto a
 * SurfaceView, and forwards sizing, resume and YUV frames to AVNative. The view must be attached
 * first. resetSurface then calls release to clear any earlier EGL objects, and then initEgl, which
 * picks a display and config and hands off to createSurface to build the context and window
 * surface and make them current. swapBuffers later presents frames through the same singleton
 * fields, and release undoes the setup in reverse order.
 */
package com.easemob.render;

import android.opengl.EGL14;
import android.view.SurfaceView;

import com.easemob.media.AVNative;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglRenderer {
    /**
     * Created lazily by getInstance and never reassigned afterwards, so the static resetSurface
     * and swapBuffers act on the same EGL fields as the instance methods.
     */
    private static EglRenderer instance = null;
    private int width = 640;
    private int height = 480;
    /**
     * Only returned by getMaxSize, and no method assigns it, so it stays 600. Width and height
     * start at 640 by 480 and change only through setSize.
     */
    private int maxSize = 600;

    private AVNative avNative;
    private EGLDisplay eglDisplay;
    private EGLConfig eglConfig;
    private EGLContext eglContext;
    private EGLSurface eglSurface;
    private SurfaceView surfaceView;
    private int clientVersion;

    private EglRenderer(){
        avNative = new AVNative();
    }

    public static EglRenderer getInstance() {
        if (instance == null) {
            instance = new EglRenderer();
        }
        return instance;
    }

    public static void logTag(final String string) {
    }

    /**
     * Stores the size for the getters only; it does not touch the EGL surface or call AVNative,
     * unlike resize.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 渲染使用的surfaceView
     * @param surfaceView
     */
    public void attachSurfaceView(SurfaceView surfaceView) {
        // The stored view is what the next createSurface passes to eglCreateWindowSurface. An
        // existing surface keeps its old view until resetSurface rebuilds it.
        this.surfaceView = surfaceView;
    }

    public static boolean resetSurface(int clientVersion, int minorVersion) {
        // release nulls eglDisplay, so initEgl takes its full setup path instead of reusing the
        // old display and config.
        getInstance().release();
        return getInstance().initEgl(clientVersion, minorVersion);
    }

    private boolean initEgl(final int clientVersion, final int minorVersion) {
        if (this.eglDisplay == null) {
            logTag("initEGL" + clientVersion + "." + minorVersion);

            EGL10 egl10;

            try {
                egl10 = (EGL10)EGLContext.getEGL();
                EGLDisplay eglDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

                // The two-element array receives the EGL major and minor version, which are not
                // kept.
                egl10.eglInitialize(eglDisplay, new int[2]);

                int clientVersionRes;
                // Maps the requested ES version to a renderable-type bit for config selection: 2
                // picks the ES 2 bit, 1 the ES 1 bit, and any other value puts 0 in the attribute
                // list.
                if (clientVersion == 2) {
                    clientVersionRes = EGL14.EGL_OPENGL_ES2_BIT;
                } else if(clientVersion == 1){
                    clientVersionRes = EGL14.EGL_OPENGL_ES_BIT;
                }else {
                    clientVersionRes = 0;
                }

                EGLConfig eglConfig;

                int[] configAttributes = {EGL14.EGL_RENDERABLE_TYPE, clientVersionRes, EGL10.EGL_NONE};

                EGLConfig[] eglConfigArray = new EGLConfig[1];
                int[] configCount = new int[1];

                // Asks for at most one matching config. When none matches, false is returned
                // before any field is set, so a later call starts from scratch.
                if (!egl10.eglChooseConfig(eglDisplay, configAttributes, eglConfigArray, 1, configCount)
                        || configCount[0] == 0) {
                    return false;
                }

                eglConfig = eglConfigArray[0];

                this.eglDisplay = eglDisplay;
                this.eglConfig = eglConfig;
                this.clientVersion = clientVersion;
                return createSurface();
            } catch(Exception ex) {
                logTag(ex.toString());
                StackTraceElement[] elements = ex.getStackTrace();

                for (StackTraceElement element : elements){
                    EglRenderer.logTag(element.toString());
                }
            }
        } else{
            return createSurface();
        }
        return false;
    }

    private boolean createContext() {
        boolean success = true;
        final EGL10 egl10 = (EGL10)EGLContext.getEGL();
        final int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, this.clientVersion, EGL10.EGL_NONE};
        // Shares no other context, and the ES version stored by initEgl becomes the context's
        // client version. On failure eglContext holds EGL_NO_CONTEXT and the method returns false.
        this.eglContext = egl10.eglCreateContext(this.eglDisplay, this.eglConfig, EGL10.EGL_NO_CONTEXT, contextAttributes);
        if (this.eglContext == EGL10.EGL_NO_CONTEXT) {
            success = false;
        }
        return success;
    }



    private boolean createSurface() {

        if(eglDisplay==null || eglConfig==null){
            return false;
        }

        boolean success;

        EGL10 egl10 = (EGL10)EGLContext.getEGL();
        // A context is kept across surface rebuilds unless release cleared it, so one is created
        // only when missing.
        if (this.eglContext == null) {
            this.createContext();
        }
        EGLSurface surface = egl10.eglCreateWindowSurface(this.eglDisplay, this.eglConfig, this.surfaceView, null);
        if (surface == EGL10.EGL_NO_SURFACE) {
            success = false;
        } else {
            // If binding fails, a fresh context is created and the bind is retried once.
            // eglSurface is set only after a successful bind, so a failed attempt leaves it
            // unchanged.
            if (!egl10.eglMakeCurrent(this.eglDisplay, surface, surface, this.eglContext)) {
                this.createContext();
                if (!egl10.eglMakeCurrent(this.eglDisplay, surface, surface, this.eglContext)) {
                    success = false;
                } else{
                    this.eglSurface = surface;
                    success = true;
                }
            } else {
                this.eglSurface = surface;
                success = true;
            }
        }
        return success;
    }


    /**
     *
     * @param width 宽
     * @param height 高
     * @param resizeMode 缩放模式
     */
    public void resize(int width, int height, int resizeMode) {
        // resizeMode values 1, 2, 3, 6, 7 and 11 each choose a fixed code for onNativeResize; any
        // other value, for example 0 or 4, keeps this default of -2062217214.
        int mode = -2062217214;
        switch (resizeMode) {
            case 1:
                mode = -2042224636;
                break;
            case 2:
                mode = -2044321788;
                break;
            case 3:
                mode = -2045372412;
                break;
            case 6:
                mode = -2059137022;
                break;
            case 7:
                mode = -2059268094;
                break;
            case 11:
                mode = -2079258623;
                break;
        }
        avNative.onNativeResize(width, height, mode);
    }

    public void resume() {
        avNative.nativeResume();
    }

    /**
     * Passes height before width, in that order, to nativeProcessYUV, which is the reverse of the
     * width, height order that resize takes.
     */
    public void processYuvFrame(int height, int width, byte[] data) {
        avNative.nativeProcessYUV(height, width, data);
    }

    public static void swapBuffers() {
        EglRenderer renderer;
        try {
            renderer = getInstance();
            final EGL10 egl10 = (EGL10)EGLContext.getEGL();
            // Waits for native and GL drawing to finish before swapping, so the frame shown is
            // complete; an exception is caught below and not rethrown.
            egl10.eglWaitNative(EGL10.EGL_CORE_NATIVE_ENGINE, (Object)null);
            egl10.eglWaitGL();
            egl10.eglSwapBuffers(renderer.eglDisplay, renderer.eglSurface);
        }
        catch (Exception ex) {
            new StringBuilder("flipEGL(): ").append(ex);
            for (StackTraceElement stackTraceElement : ex.getStackTrace()) {
                stackTraceElement.toString();
            }
        }
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }


    public void release() {
        // eglSurface eglContext eglDisplay
        try {
            EGL10 egl10 = (EGL10)EGLContext.getEGL();
            // Unbinds the context and surface before destroying the surface, then destroys the
            // context and terminates the display. Each field is nulled afterwards, so a second
            // call skips every step.
            if (eglSurface != null) {
                egl10.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
                egl10.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = null;
            }
            if (eglContext != null) {
                egl10.eglDestroyContext(eglDisplay, eglContext);
                eglContext = null;
            }
            if (eglDisplay != null) {
                egl10.eglTerminate(eglDisplay);
                eglDisplay = null;
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
