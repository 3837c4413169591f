package com.evvemex.capture;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tracks faces across consecutive video frames, scores them by blur, frontality
 * and size, and forwards the best frame to the SDK listener.
 */
@SuppressLint("DefaultLocale")
class FaceTracker {

	/* The number of consecutive frames in which the face must be absent before
	 * the track is closed.
	 */
	private final static int DEFAULT_TRACK_COUNT = 3;
	/* Base score added to the blur score. */
	private final static int BLUR_BASE_SCORE = 40;
	/**
	 * Not used by the code shown.
	 */
	private final static int DEFAULT_HOLD_COUNT = 5;
	/* The bonus for frontal faces. */
	private static final int FRONTAL_BONUS = 20;
	/* The additional score bonus for having extracted data. */
	private static final int DATA_BONUS = 100;

	/* Minimum time between two captures, in milliseconds (at least 1000). */
	private long intervalMs;
	/* Operating mode: FVOnlyMaxScore, FVOnlyBigFace or FVOnlyCenterFace. */
	private FVSdk.SelectMode mode;
	/* The maximum number of faces to detect, between 1 and 5. */
	private int maxFaces;
	/* True to report the face landmarks as an int array. */
	private boolean useLandmarks;
	/* Cached frames, keyed by frame id. */
	private Map<Integer, byte[]> framesById;
	/* Tracked faces, keyed by track id (aka face id). */
	private Map<Integer, com.hotvision.FaceInfo> trackedFaces;
	/* Time of the last capture, used for the capture interval. */
	private long lastTimeMs;
	/* Next track id to assign. Incremented each time a new face is detected. */
	private int nextTrackId;
	/* Minimum face width (in pixels) required for the size bonus. */
	private int minFaceWidth;

	/* Native handles and callback. */
	private FaceGrabber faceGrabber;
	private ImageBuffer imageBuffer;
	private FVSdk.DetectCallback listener;
	private FVSdk sdk;

	/** Create a tracker without a listener. */
	@SuppressLint("UseSparseArrays")
	FaceTracker(FVSdk sdk) {
		this.sdk = sdk;
		this.lastTimeMs = 0;
		this.useLandmarks = false;
		this.nextTrackId = 0;
		this.minFaceWidth = 110;
		this.faceGrabber = createGrabber();
		this.imageBuffer = new ImageBuffer();
		this.framesById = new HashMap<Integer, byte[]>();
		this.trackedFaces = new HashMap<Integer, com.hotvision.FaceInfo>();
	}

	/**
	 * Create a tracker that forwards results to a listener.
	 *
	 * @param sdk      the owning SDK instance passed to the listener
	 * @param listener the callback to receive tracked faces
	 */
	FaceTracker(FVSdk sdk, FVSdk.DetectCallback listener) {
		this(sdk);
		this.listener = listener;
	}

	/** Apply the capture configuration; does not reset tracks. */
	void configure(FVSdk.SelectMode mode, int maxDetectedFaces,
				   long captureIntervalMs, boolean cropWithLandmarks) {
		this.mode = mode;
		this.maxFaces = maxDetectedFaces;
		this.intervalMs = captureIntervalMs;
		this.useLandmarks = cropWithLandmarks;

		// Clamp to the 1..5 range; 0 or a negative count becomes 1, so the face array is never
		// empty.
		if (this.maxFaces > 5) {
			this.maxFaces = 5;
		} else if (this.maxFaces <= 0) {
			this.maxFaces = 1;
		}

		// Intervals under one second are raised to 1000 ms.
		if (this.intervalMs < 1000) {
			this.intervalMs = 1000;
		}
	}

	/** Replace the listener. */
	void setListener(FVSdk.DetectCallback listener) {
		this.listener = listener;
	}

	/** Release all native resources. The tracker cannot be reused after this call. */
	void release() {
		// Each field is nulled after release, so a second call does nothing, but any later frame
		// call will throw on a null field.
		if (trackedFaces != null) {
			trackedFaces.clear();
			trackedFaces = null;
		}
		if (framesById != null) {
			framesById.clear();
			framesById = null;
		}
		if (faceGrabber != null) {
			faceGrabber.Release();
			faceGrabber = null;
		}
		if (imageBuffer != null) {
			imageBuffer.Release();
			imageBuffer = null;
		}
	}

	/** Reset the timer and discard all tracked faces and cached frames. */
	void reset() {
		lastTimeMs = 0;
		nextTrackId = 0;
		// Track ids restart at 0 after a reset, so an id can be reused for a different face.
		trackedFaces.clear();
		framesById.clear();
	}

	/** Crops the face from the given image bitmap.
	 * @param image the image bitmap to process
	 * @return a bitmap containing the face; <code>null</code> otherwise.
	 */
	public static Bitmap cropFace(Bitmap image){
		if (image != null){
			ImageBuffer imageBuffer = null;
			FaceGrabber handle = null;
			try{
				// Create the grabber used for the detection.
				handle = createGrabber();

				// Create an image buffer and wrap the bitmap with it.
				imageBuffer = ImageBuffer.FromBitmap(image, ImageBuffer.FORMAT_BITMAP);

				// Now check if the grabber and the image buffers are valid.
				if (handle != null && imageBuffer != null){

					// Try to detect the face in several iterations. If a face is not found
					// until then, it means that there is no face in the given image.
					com.hotvision.FaceInfo[] faces = new com.hotvision.FaceInfo[2];
					// Slots are pre-allocated because the grabber fills the array in place; two
					// slots are allocated though only one face is requested.
					for (int i = 0; i < faces.length; ++i){
						faces[i] = new com.hotvision.FaceInfo();
					}
					final int tries = 20;
					// Up to 20 attempts on the same bitmap; the first one that detects a face
					// returns, and if none does the method returns null.
					for (int i = 0; i < tries; ++i){

						// Detect the face in the current grabber and image buffer.
						int detected = handle.FaceDetection(imageBuffer, faces, 1);
						if (detected <= 0){
							continue;
						}

						// Declare return variables.
						Matrix matrix = new Matrix();
						com.hotvision.utility.PreviewSize dim = new com.hotvision.utility.PreviewSize(image.getWidth(), image.getHeight());
						// The crop is grown by up to half the face size on each side, limited by
						// the image edges, and the matrix is set to the face's rotation.
						Rect rect = expandRect(faces[0].faceRect, faces[0].orientation, dim, matrix);
						return Bitmap.createBitmap(image, rect.left, rect.top,
								rect.width(), rect.height(), matrix, true);
					}
				}
			} catch(Exception ex){
				// Nothing to do here.
			} finally{
				// Native handles are released on every path, including after an early return or an
				// exception.
				if (handle != null){
					handle.Release();
				}
				if (imageBuffer != null){
					imageBuffer.Release();
				}
			}
		}
		return null;
	}

	/**
	 * Detect faces in the given frame, score them, update tracks and, if
	 * the capture interval has elapsed, crop the best face and notify the listener.
	 *
	 * @param frameId    unique frame identifier (used when cropping)
	 * @param frame      NV21 byte array
	 * @param dim        the frame dimensions
	 * @param rotation   the frame rotation
	 * @param faceOrientation not used
	 */
	void processFrame(int frameId, byte[] frame, com.hotvision.utility.PreviewSize dim,
					  int rotation, int faceOrientation) {
		com.hotvision.FaceInfo[] faces;

		// The first frame starts the capture timer, so the first capture fires only after a full
		// interval.
		if (lastTimeMs == 0) {
			lastTimeMs = System.currentTimeMillis();
		}

		// Attach the frame to the native image buffer.
		imageBuffer.AttachByteArray(frame, ImageBuffer.FORMAT_NV21, dim.width, dim.height,
				dim.width);

		// Allocate detection structures for each face.
		faces = new com.hotvision.FaceInfo[maxFaces];
		// Every slot is tagged with the frame id, so any face kept as a track can find its cached
		// frame later.
		for (int i = faces.length - 1; i >= 0; --i) {
			faces[i] = new com.hotvision.FaceInfo();
			faces[i].frameId = frameId;
		}

		// Detect faces.
		int ret = faceGrabber.FaceDetection(imageBuffer, faces, maxFaces);
		if (ret > 0) {

			// Cache the frame for later cropping.
			framesById.put(frameId, frame);

			detectEyes(faces);
			// The listener gets the whole array of maxFaces slots, including slots the detector
			// did not fill.
			listener.onFacesResult(sdk, faces);


			// Score each face and possibly update tracks.
			scoreFaces(dim, faces);
			// The scores must be set before tracking, because a track is replaced only by an
			// overlapping face with an equal or higher score.
			updateTracks(ret, faces, dim);

			// Drop cached frames no track refers to.
			pruneFrames();
		} else{
			// With no faces, every track gets one missing count for this frame.
			listener.onFacesResult(sdk, null);
			updateTracks(0, faces, dim);
			pruneFrames();
		}

		// Time to send update?
		long deltaMs = System.currentTimeMillis() - lastTimeMs;
		// The capture fires only when strictly more than intervalMs has passed since the last
		// capture.
		if (deltaMs > intervalMs) {
			// Crop and send the selected face.
			lastTimeMs = System.currentTimeMillis();
			// Can be null when there are no tracks, or when in max-score mode every track scored
			// 0; cropAndSend then sends nothing.
			com.hotvision.FaceInfo bestFace = selectBest(dim);
			cropAndSend(bestFace, dim, rotation);
		}

		// Detach the frame from the image buffer.
		imageBuffer.DetachByteArray(frame);
	}

	/**
	 * Run eye detection for each face in the array.
	 *
	 * @param faces faces to check
	 */
	private void detectEyes(com.hotvision.FaceInfo[] faces) {
		for (com.hotvision.FaceInfo face : faces) {
			faceGrabber.EyeDetection(imageBuffer, face);
		}
	}

	/**
	 * Calculate a quality score for each face. Factors: blur, frontality,
	 * face size and extractable face data.
	 *
	 * @param dim   the frame dimensions (for relative size scoring)
	 * @param faces faces to score
	 */
	private void scoreFaces(com.hotvision.utility.PreviewSize dim, com.hotvision.FaceInfo[] faces) {
		int score;

		for (com.hotvision.FaceInfo face : faces) {

			// Get face width for size scoring.
			int width = face.faceRect.right - face.faceRect.left;
			// Faces without both eyes keep score 0, so max-score selection skips them.
			score = 0;

			// Score only faces with both eyes found.
			if ((face.leftEye.x > 0) && (face.leftEye.y > 0) && (face.rightEye.x > 0) && (face.rightEye.y > 0)) {

				// Blur score, scaled down, plus the base score.
				int blur = faceGrabber.GetBlurScore(imageBuffer, face);
				// Example: a blur value of 25000 gives 25 + 40 = 65 points.
				score += blur / 1000 + BLUR_BASE_SCORE;

				// Apply an additional bonus for frontal faces.
				float frontal = faceGrabber.GetFrontalScore(imageBuffer, face);
				// Frontal values from 0 to 0.7 get 20 points plus up to 10 more; for example, 0.2
				// adds 20 + 8 = 28.
				if ((frontal >= 0) && (frontal <= 0.7f)) {
					score += FRONTAL_BONUS;
					score += (int)((1 - frontal) * 10);
				}

				// Example: with a 640-pixel-wide frame, faces wider than 426 pixels lose 5 points
				// and faces from 110 to 426 pixels gain 5.
				if (width > dim.width * 2 / 3) {
					// Decrease score for faces bigger than 2/3 of viewport.
					score -= 5;
				}
				else if ((width >= minFaceWidth) &&
						(width <= dim.width * 2 / 3)) {
					// Increase score for faces bigger than minimum and smaller
					// than 2/3 of viewport.
					score += 5;
				}

				// Check if we got any extracted data.
				byte[] data = faceGrabber.ExtractFaceData(imageBuffer, face);
				// The data bonus of 100 outweighs all the other factors together.
				if (data != null && data.length > 0) {
					// Add extra bonus!
					score += DATA_BONUS;
				}
			}
			face.score = score;
		}
	}

	/**
	 * Continuously update the trackedFaces values: check if tracked faces
	 * still exist in the current frame, keep the best-scored overlapping
	 * face, and assign new track ids to new faces.
	 *
	 * @param validFaceCount number of detected faces in the current frame
	 * @param faces the newly detected faces
	 * @param dim the frame dimensions (used for the distance to the center)
	 */
	private void updateTracks(int validFaceCount,
							  com.hotvision.FaceInfo[] faces,
							  com.hotvision.utility.PreviewSize dim) {
		if (validFaceCount < 0) {
			return;
		}

		// Create a copy of the array for easy manipulation.
		List<com.hotvision.FaceInfo> list = new ArrayList<com.hotvision.FaceInfo>(Arrays.asList(faces));

		// First check if previous track ids are still valid (face still exists).
		for (Map.Entry<Integer, com.hotvision.FaceInfo> track : trackedFaces.entrySet()) {
			// Flag specifying the track's face was not found.
			boolean invalid = true;

			// Check if track's face's rectangle is still valid.
			for (int i = 0; i < validFaceCount; ++i) {

				// Only the first validFaceCount entries are checked; those are the faces the
				// detector filled.
				if (overlaps(track.getValue(), list.get(i))) {
					// Compare the scores in case we got two faces in the same
					// bounds.
					if (track.getValue().score <= list.get(i).score) {
						// Update track with new face info.
						addTrack(track.getValue().trackId, list.get(i), dim);
					}
					// Flag this track to live.
					invalid = false;
					// Remove the processed face from the pending list.
					list.remove(list.get(i));
					// The count shrinks together with the list, so index i stays inside the
					// detected faces still waiting for a match.
					validFaceCount--;
					break;
				}
			}

			// A track that finds no overlapping face gets one more miss; a match through addTrack
			// resets the count to 0.
			if (invalid) {
				// Increment the missing tracks count.
				track.getValue().trackCount++;
			}
		}

		// The list variable should only contain faces with new track ids.
		// Iterate and update.
		for (int i = 0; i < validFaceCount; ++i) {
			// The faces left unmatched each get a new, increasing track id.
			addTrack(nextTrackId, list.get(i), dim);
			nextTrackId++;
		}

		// Clean up the track list from old tracks (3-frame wait).
		Iterator<Map.Entry<Integer, com.hotvision.FaceInfo>> iterator = trackedFaces.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, com.hotvision.FaceInfo> track = iterator.next();
			// The check is for an exact match; a track is removed on the frame where its miss
			// count reaches DEFAULT_TRACK_COUNT.
			if (track.getValue().trackCount == DEFAULT_TRACK_COUNT) {
				iterator.remove();
			}
		}
	}

	/**
	 * Check if the second face's rectangle covers at least 60% of the first
	 * face's rectangle along both axes.
	 *
	 * @param face1 first face.
	 * @param face2 second face.
	 * @return {@code true} when intersection >= 60%
	 */
	private boolean overlaps(com.hotvision.FaceInfo face1,
							 com.hotvision.FaceInfo face2) {
		// Calculate intersection.
		Rect intersection = new Rect(face1.faceRect);
		// Rect.intersect overwrites the copy with the overlap, so face1's own rectangle is not
		// changed.
		boolean intersect = intersection.intersect(face2.faceRect);

		if (intersect) {
			// Compute overlap percentage along width and height.
			float percentageX = (float)intersection.width() / (float)face1.faceRect.width();
			// The ratio is measured against face1 only, so the test is not symmetric.
			float percentageY = (float)intersection.height() / (float)face1.faceRect.height();

			// Check against the 60% threshold.
			if ((percentageX < 0.6f) || (percentageY < 0.6f)) {
				intersect = false;
			}
		}
		return intersect;
	}

	/**
	 * Add (or update) a tracked face entry.
	 *
	 * @param trackId the new track id
	 * @param face the detected face
	 * @param dim the frame dimensions
	 */
	private void addTrack(int trackId,
						  com.hotvision.FaceInfo face,
						  com.hotvision.utility.PreviewSize dim) {
		// Translate face center point to relative face (frame) center.
		int centerX = (dim.width >> 1);
		int centerY = (dim.height >> 1);
		// Face center relative to frame center. Example: a 640x480 frame with face center
		// (400,300) gives the offset (80,60).
		int pivotX = ((face.faceRect.left + face.faceRect.right) >> 1) - centerX;
		int pivotY = ((face.faceRect.top + face.faceRect.bottom) >> 1) - centerY;

		// Update track.
		face.trackId = trackId;
		face.trackCount = 0;
		face.area = (face.faceRect.width() * face.faceRect.height());
		// The squared distance is compared directly, without a square root. For the example above
		// it is 6400 + 3600 = 10000.
		face.centerDistance = ((pivotX * pivotX) + (pivotY * pivotY));
		// The new face object replaces the old one under the same id and carries the new frame id
		// in E.
		trackedFaces.put(face.trackId, face);
	}

	/**
	 * Remove cached frames that no tracked face refers to.
	 */
	private void pruneFrames() {
		boolean invalid;
		Iterator<Map.Entry<Integer, byte[]>> frame = framesById.entrySet().iterator();
		while (frame.hasNext()) {
			// Check if this frame is used by any tracks.
			invalid = true;
			Map.Entry<Integer, byte[]> entry = frame.next();
			for (com.hotvision.FaceInfo face : trackedFaces.values()) {
				// Integer is compared with int by unboxing, so the values are compared, not the
				// object references.
				if (entry.getKey() == face.frameId) {
					// Frame id is valid.
					invalid = false;
					break;
				}
			}
			if (invalid) {
				// No tracks contain this frame.
				frame.remove();
			}
		}
	}

	/**
	 * Select the winner face from the existing tracks.
	 *
	 * @param dim the frame dimensions (not used)
	 */
	private com.hotvision.FaceInfo selectBest(com.hotvision.utility.PreviewSize dim) {
		com.hotvision.FaceInfo best = null;

		if (mode == FVSdk.SelectMode.FVOnlyMaxScore) {
			for (com.hotvision.FaceInfo track : trackedFaces.values()) {
				// Find the track with the highest quality score.
				if (track.score == 0) {
					continue;
				}
				// Using <= means that among equal scores the last track in the HashMap's iteration
				// order wins.
				if ((best == null) || (best.score <= track.score)) {
					best = track;
				}
			}
		} else if (mode == FVSdk.SelectMode.FVOnlyBigFace) {
			for (com.hotvision.FaceInfo track : trackedFaces.values()) {
				// Find the track with the biggest area.
				if ((best == null) || (best.area < track.area) ||
						((best.area == track.area) && (best.centerDistance >
								track.centerDistance))) {
					best = track;
				}
			}
		} else if (mode == FVSdk.SelectMode.FVOnlyCenterFace) {
			for (com.hotvision.FaceInfo track : trackedFaces.values()) {
				// Find the track closest to the center of the viewport.
				if ((best == null) || (best.centerDistance > track.centerDistance) ||
						((best.centerDistance == track.centerDistance) && (best.area < track.area))) {
					best = track;
				}
			}
		}

		return best;
	}

	/**
	 * Crop the best face, encode it and forward it with its landmarks to the
	 * {@code FVSdk.DetectCallback} callback.
	 *
	 * @param bestFace the best face. {@code null} when no usable faces.
	 * @param dim the frame dimensions
	 * @param rotation the frame rotation (not used)
	 */
	private void cropAndSend(com.hotvision.FaceInfo bestFace, com.hotvision.utility.PreviewSize dim, int rotation) {
		// Storage for the cropped face byte array.
		byte[] approved = null;
		byte[] jpeg = null;
		Bitmap bitmap;
		int[] confidences = null;

		if (bestFace == null) {
			return;
		}

		// Get the byte array of the best face.
		byte[] frame = framesById.get(bestFace.frameId);
		// The listener is still called, with null data, when the frame was pruned or is empty.
		if ((frame == null) || (frame.length <= 0)) {
			listener.onFrameResult(sdk, useLandmarks, approved, confidences);
			return;
		}

		// Calculate crop rectangle.
		Rect rect = bestFace.faceRect;
		int spaceW = rect.right - rect.left;
		int spaceH = rect.bottom - rect.top;

		/* Compute the additional space for the crop, depending on the face
		 * rotation.
		 */
		int padW, padH;
		int top = 0, bottom = 0;
		int left = 0, right = 0;

		// Compute additional space to add around the face.
		int relRotation = ImageUtil.orientationCodeToDegrees(bestFace.orientation);
		// Padding depends on orientation: 90/270 pads half the width and a quarter of the height;
		// 0/180 pads a quarter of the width and half the height. Any other angle gets no crop, and
		// the 0 bounds then give an empty rectangle.
		switch (relRotation) {
			case 270:
			case 90:
			{
				// In this case, the relative rotation is either 90 or 270. Just
				// swap the two axis and do the same calculation.
				padW = spaceW / 2;
				padH = spaceH / 4;

				left = rect.left - padW;
				right = rect.right + padW;
				top = rect.top - padH;
				bottom = rect.bottom + padH;
				break;
			}
			case 0:
			case 180:
			{
				// Add a quarter of the width and half of the height around the face.
				padW = spaceW / 4;
				padH = spaceH / 2;

				left = rect.left - padW;
				right = rect.right + padW;
				top = rect.top - padH;
				bottom = rect.bottom + padH;
				break;
			}
		}

		// Clamp to image bounds.
		if (left < 0) { left = 0; }
		if (right > dim.width) { right = dim.width; }
		if (top < 0) { top = 0; }
		if (bottom > dim.height) { bottom = dim.height; }

		// Update crop values.
		Rect cropRect = new Rect(left, top, right, bottom);
		// Face rectangle and eye positions are moved into the crop's coordinate system.
		Rect relCropRect = new Rect(rect.left - left, rect.top - top,
				rect.left - left + spaceW, rect.top - top + spaceH);
		Point leftEye = new Point(bestFace.leftEye.x - left,
				bestFace.leftEye.y - top);
		Point rightEye = new Point(bestFace.rightEye.x - left,
				bestFace.rightEye.y - top);


		// Create a YuvImage.
		YuvImage image = new YuvImage(frame, ImageFormat.NV21, dim.width,
				dim.height,	null);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		// Do the cropping.
		image.compressToJpeg(cropRect, 100, outputStream);

		// Get the landmarks, either as an int array or as bytes for the jpeg.
		jpeg = outputStream.toByteArray();
		byte[] landmarks;
		// Only one landmark form is produced: the int array when useLandmarks is set, otherwise
		// bytes embedded in the output JPEG.
		if (useLandmarks) {
			confidences = ImageUtil.rectPointsToArray(relCropRect,
					leftEye, rightEye, cropRect.width(), cropRect.height(),
					relRotation);
			landmarks = null;
		} else {
			landmarks = ImageUtil.encodeRegion(relCropRect,
					leftEye, rightEye, cropRect.width(), cropRect.height(),
					relRotation);
		}

		// Build the final cropped face byte array.
		bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		approved = ImageUtil.compressJpeg(bitmap, relRotation,
				landmarks, true);

		// Send event.
		listener.onFrameResult(sdk, useLandmarks, approved, confidences);
	}

	/**
	 * Expand the face rectangle for full-face cropping after rotation.
	 *
	 * @param rect           the face rectangle
	 * @param exifOrientation EXIF orientation code
	 * @param dim            the image dimensions
	 * @param matrix         transform matrix populated for bitmap rotation
	 * @return the expanded rectangle
	 */
	private static Rect expandRect(Rect rect, int exifOrientation,
								   com.hotvision.utility.PreviewSize dim, Matrix matrix){
		// Compute additional space.
		final float padPer = 1.f;
		int width = Math.min(Math.min((int)((rect.width() * padPer) / 2),
				rect.left), dim.width - rect.right);
		int height = Math.min(Math.min((int)((rect.height() * padPer) / 2),
				rect.top), dim.height - rect.bottom);
		int left = rect.left - width;
		int top = rect.top - height;
		width = rect.width() + (width * 2);
		height = rect.height() + (height * 2);
		matrix.setRotate(ImageUtil.orientationCodeToDegrees(exifOrientation));
		return new Rect(left, top, left + width, top + height);
	}

	/** Create and initialise a native {@link FaceGrabber}. */
	private static FaceGrabber createGrabber() {
		FaceGrabber handle = new FaceGrabber();
		// Both cropFace and every tracker use the same grabber parameters.
		handle.Create(0, "");
		handle.SetGrabberParam(8, 2, 2);
		return handle;
	}
}
