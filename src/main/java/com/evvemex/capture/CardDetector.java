package com.evvemex.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.hotvision.CIDBackGrabber;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.io.ByteArrayOutputStream;

/**
 * Detects a card in a single frame and, when found, crops, optionally
 * perspective-corrects, and sends the card image along with any detected face.
 */
class CardDetector {

	/* Scan level passed to card detection: 2 for FVOcrSpeed, 4 otherwise. */
	private int scanLevel;
	/* True to correct the card's perspective from its corners. */
	private boolean rotateOutput;
	/* The last card box. */
	private Rect cropRect;

	/* Native handles and callback. */
	private CIDBackGrabber cardGrabber;
	private FaceGrabber faceGrabber;
	private ImageBuffer imageBuffer;
	private FVSdk.IdCardCallback listener;
	private FVSdk sdk;

	/** Create a detector and initialise both native grabbers. */
	CardDetector(FVSdk sdk, FVSdk.IdCardCallback listener) {
		this.scanLevel = 4;
		this.sdk = sdk;
		this.listener = listener;

		this.cardGrabber = new CIDBackGrabber();
		this.cardGrabber.create();

		this.faceGrabber = new FaceGrabber();
		this.faceGrabber.Create(0, "");
		this.faceGrabber.SetGrabberParam(8, 2, 3);

		this.imageBuffer = new ImageBuffer();
	}

	/** Update the result listener after configuration. */
	void setListener(FVSdk.IdCardCallback listener) {
		this.listener = listener;
	}

	/** Set the scan level and whether to correct the card's perspective. */
	void setOcrSpeed(FVSdk.OcrMode ocrSpeed, boolean rotateCard) {
		this.rotateOutput = rotateCard;
		// FVOcrSpeed sets scan level 2, which makes cropAndSend use the stored box instead of the
		// corners.
		this.scanLevel = (ocrSpeed == FVSdk.OcrMode.FVOcrSpeed) ? 2 : 4;
	}

	/** Locate the card: use the user-provided rect, or auto-detect from the frame. */
	Rect locateCard(com.hotvision.utility.PreviewSize dim, int rotation, Rect cardRect) {
		if ((cardRect != null) && !cardRect.isEmpty()) {
			// A box supplied by the caller is kept only if the grabber accepts it; otherwise null
			// is returned.
			if (cardGrabber.setBox(dim.width, dim.height, cardRect)) {
				cardGrabber.box.set(cardRect);
				cropRect = cardRect;
				return cropRect;
			}
		} else {
			if (cardGrabber.getBox(dim.width, dim.height, toOrientationCode(rotation))) {
				cropRect = new Rect(cardGrabber.box);
				return cropRect;
			}
		}
		return null;
	}

	/** Release all native resources. */
	void release() {
		sdk = null;
		listener = null;
		if (cardGrabber != null) {
			cardGrabber.release();
			cardGrabber = null;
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

	/** Clear any detected card box and corners. */
	void clearBox() {
		// Clears the box, the region and all four corners so that an old detection is not reused.
		cardGrabber.box.setEmpty();
		cardGrabber.detectionInfo.reset();
		cardGrabber.topLeft.set(0, 0);
		cardGrabber.bottomLeft.set(0, 0);
		cardGrabber.topRight.set(0, 0);
		cardGrabber.bottomRight.set(0, 0);
	}

	/** True when a listener is set. */
	boolean hasListener() {
		return listener != null;
	}

	/**
	 * Detect blur and card border/card region in the frame. When a card is
	 * found, forward the cropped bitmap (plus optional face crop) to the
	 * listener.
	 *
	 * @param frame       NV21 byte array
	 * @param dim         frame dimensions
	 * @param rotation    frame rotation in degrees
	 * @param performOcr  OCR flag passed to card detection and the listener
	 * @param borderOnly  {@code true} to detect the border instead of the card
	 */
	void processFrame(byte[] frame, com.hotvision.utility.PreviewSize dim, int rotation,
					  boolean performOcr, boolean borderOnly) {
		com.hotvision.FaceInfo face = null;
		boolean attached = false;
		try {
			attached = imageBuffer.AttachByteArray(frame,
					ImageBuffer.FORMAT_NV21, dim.width, dim.height, 0);

			// Detect a face only for a full card scan.
			if (!borderOnly && !performOcr) {
				face = detectFace(frame, dim, performOcr);
			}

			// Compute blur score. Return if the listener rejects it.
			float blur = cardGrabber.getBlurScore(imageBuffer);
			// If the listener returns true the frame is rejected. It is detached here and attached
			// is cleared, so the finally block does not detach again.
			if (listener.onCardQuality(sdk, blur)) {
				imageBuffer.DetachByteArray(frame);
				attached = false;
				return;
			}

			// Attempt card or border detection.
			boolean found;
			if (borderOnly) {
				found = cardGrabber.borderDetec(imageBuffer,
						toOrientationCode(rotation));
			} else {
				found = cardGrabber.cardDetect(imageBuffer,
						toOrientationCode(rotation), performOcr, 1, this.scanLevel);
			}
			listener.onCardInfo(sdk, cardGrabber.detectionInfo);

			// A full scan with no usable face sends nothing, even when a card was found.
			if (found) {
				if (borderOnly || performOcr) {
					// Crop the card border only.
					cropAndSend(frame, null, dim, performOcr);
				} else if (face != null) {
					// Crop both card and face.
					cropAndSend(frame, face, dim, performOcr);
				}
			}
		} catch (Exception ex) {
			// Nothing to do here.
		} finally {
			if (attached && (imageBuffer != null)) {
				imageBuffer.DetachByteArray(frame);
			}
		}
	}

	/** Process a static bitmap; forward the card crop to the listener. */
	void processBitmap(Bitmap image, int rotation) {
		boolean found;
		try {
			// The field is replaced with a new buffer after the previous one is released;
			// processFrame then uses this bitmap-backed buffer.
			if (imageBuffer != null) {
				imageBuffer.Release();
			}
			imageBuffer = ImageBuffer.FromBitmap(image, ImageBuffer.FORMAT_BITMAP);
			found = cardGrabber.cardDetect(imageBuffer,
					toOrientationCode(rotation), true, 0, 4);
			if (listener != null) {
				listener.onCardInfo(sdk, cardGrabber.detectionInfo);
			}
			if (listener != null) {
				listener.onCardImage(sdk, found ? image : null, null, found);
			}
		} catch (Exception ex) {
			// A failed detection is reported as no card found.
			if (listener != null) {
				listener.onCardImage(sdk, null, null, false);
			}
		}
	}

	/** Translate an orientation code to a rotation in degrees. */
	int rotationToDegrees(int degrees) {
		int ret = 0;
		// Maps orientation codes to degrees: 2 gives 90, 3 gives 270, 4 gives 180, and anything
		// else gives 0. These pairs differ from toOrientationCode's mapping.
		if (degrees == 4) {
			ret = 180;
		} else if (degrees == 2) {
			ret = 90;
		} else if (degrees == 3) {
			ret = 270;
		}
		return ret;
	}

	/**
	 * Detect a usable face in the frame.
	 *
	 * @return the face with data when found, {@code null} otherwise
	 */
	private com.hotvision.FaceInfo detectFace(byte[] frame, com.hotvision.utility.PreviewSize dim, boolean performOcr) {
		com.hotvision.FaceInfo face = null;
		com.hotvision.FaceInfo[] faces = { new com.hotvision.FaceInfo(),  new com.hotvision.FaceInfo()};

		// Only an exact count of 1 counts as a detection; a face without eyes or without extracted
		// data gives null.
		if (faceGrabber.FaceDetection(imageBuffer, faces, 1) == 1) {
			listener.onCardLocated(sdk, faces[0].faceRect, faces[0].leftEye, faces[0].rightEye);
			if (faceGrabber.EyeDetection(imageBuffer, faces[0])) {
				byte[] data = faceGrabber.ExtractFaceData(imageBuffer, faces[0]);
				if (data != null && data.length != 0) {
					face = faces[0];
				}
			}
		} else {
			listener.onCardLocated(sdk, null, null, null);
		}

		return face;
	}

	/**
	 * Crop the card from the frame, optionally apply perspective correction
	 * using the card corners, crop the face, and send both bitmaps
	 * to the listener.
	 *
	 * @param frame    NV21 byte array
	 * @param face     detected face to crop, or {@code null}
	 * @param dim      frame dimensions
	 * @param performOcr OCR flag passed to the listener
	 */
	private void cropAndSend(byte[] frame, com.hotvision.FaceInfo face,
							 com.hotvision.utility.PreviewSize dim, boolean performOcr) {
		int top, left, bottom, right;
		float pivotX, pivotY;

		// At scan level 4 the box is the bounding box of the four corners, padded by 10 pixels on
		// each side and clamped to the frame.
		if (scanLevel == 4) {
			// Calculate crop rectangle for full card quad.
			pivotX = Math.min(cardGrabber.topLeft.x, cardGrabber.bottomLeft.x);
			pivotY = Math.min(cardGrabber.topLeft.y, cardGrabber.topRight.y);
			left = Math.max(0, (int)Math.ceil(pivotX) - 10);
			top = Math.max(0, (int)Math.ceil(pivotY) - 10);
			pivotX = Math.max(cardGrabber.topRight.x, cardGrabber.bottomRight.x);
			pivotY = Math.max(cardGrabber.bottomLeft.y, cardGrabber.bottomRight.y);
			right = Math.min(dim.width, (int)Math.ceil(pivotX) + 10);
			bottom = Math.min(dim.height, (int)Math.ceil(pivotY) + 10);
		} else {
			left = cropRect.left;
			top = cropRect.top;
			right = cropRect.right;
			bottom = cropRect.bottom;
		}

		// Crop card image.
		YuvImage image = new YuvImage(frame, ImageFormat.NV21, dim.width, dim.height,
				null);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		image.compressToJpeg(new Rect(left, top, right, bottom), sdk.threshold, outputStream);

		// Correct the card's perspective from its corners when requested.
		byte[] data = outputStream.toByteArray();
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		if ((scanLevel == 4) && rotateOutput) {
			int[] corners = new int[8];
			// Corner offsets are taken relative to the padded crop edges. The right and bottom
			// corners are measured from the right and bottom edges, as absolute values.
			corners[0] = (int)Math.abs(cardGrabber.topLeft.x - left);
			corners[1] = (int)Math.abs(cardGrabber.topLeft.y - top);
			corners[2] = (int)Math.abs(cardGrabber.topRight.x - right);
			corners[3] = (int)Math.abs(cardGrabber.topRight.y - top);
			corners[4] = (int)Math.abs(cardGrabber.bottomRight.x - right);
			corners[5] = (int)Math.abs(cardGrabber.bottomRight.y - bottom);
			corners[6] = (int)Math.abs(cardGrabber.bottomLeft.x - left);
			corners[7] = (int)Math.abs(cardGrabber.bottomLeft.y - bottom);
			bitmap = ImageUtil.applyQuadMask(bitmap, corners, 2);
		}

		// Rotate card to match face orientation when a face is present.
		if (face != null) {
			bitmap = ImageUtil.rotateBitmap(bitmap, rotationToDegrees(face.orientation));
		}

		// Crop face if present.
		Bitmap faceBitmap = null;
		if (face != null) {
			outputStream.reset();
			// The face rectangle is grown in place, by 50 pixels vertically and 25 horizontally,
			// which changes the caller's face object.
			face.faceRect.top -= 50;
			face.faceRect.bottom += 50;
			face.faceRect.left -= 25;
			face.faceRect.right += 25;
			face.faceRect.intersect(0, 0, dim.width, dim.height);
			image.compressToJpeg(face.faceRect, 100, outputStream);
			data = outputStream.toByteArray();
			faceBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			faceBitmap = ImageUtil.rotateBitmap(faceBitmap,
					rotationToDegrees(face.orientation));
		}

		// Send result.
		listener.onCardImage(sdk, bitmap, faceBitmap, performOcr);
	}

	/** Map a rotation in degrees to a CIDBackGrabber orientation code. */
	private static int toOrientationCode(int rotation) {
		int code;
		switch (rotation) {
			case 0:
			case 360:
				code = 1;
				break;
			case 180:
				code = 2;
				break;
			case 270:
				code = 4;
				break;
			case 90:
			// Any rotation not listed, including negative values, maps to the 90-degree code 3.
			default:
				code = 3;
				break;
		}
		return code;
	}
}
