// Stand-in for Coil's EventListener (the callbacks of one image request) under the invented name the files use.
package image

interface Pipeline
